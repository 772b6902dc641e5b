package com.welsalia.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Stand-in for the maker's permission library (not served): runs [granted] when every permission
 * is held, else asks for them through the activity's result registry and runs [granted] or
 * [denied] with the answer.
 */
object PermissionHelper {
    @JvmStatic
    fun request(fragment: Fragment, permissions: List<String>, denied: () -> Unit, granted: () -> Unit) {
        val activity = fragment.requireActivity()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.values.all { it }) granted() else denied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}
