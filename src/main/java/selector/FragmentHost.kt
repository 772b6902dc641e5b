package selector

import android.app.Activity
import java.lang.ref.SoftReference

/** The screen the picker opens from; held softly, as the picker library holds it. */
class FragmentHost(activity: Activity) {
    private val ref = SoftReference(activity)

    val activity: Activity?
        get() = ref.get()
}
