/*
 * On a true crop result, sets FreeFragment.showBack and then launches FreeFragment; false does
 * nothing.
 */
package com.lorriren.aylai.ui.activity

import com.lorriren.aylai.ui.free.FreeFragment

class CropResultCallback(private val activity: CropPhotoActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            FreeFragment.showBack = true
            FreeFragment.FreeFragmentLauncher.start(activity)
        }
    }
}
