/*
 * Shows short toasts; both fragment variants use the fragment's context and behave alike.
 */
package util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from a context or a fragment. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * requireContext throws when the fragment is not attached.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) = show(fragment.requireContext(), message)

    @JvmStatic
    fun showErrorToast(fragment: Fragment, message: String) = show(fragment.requireContext(), message)
}
