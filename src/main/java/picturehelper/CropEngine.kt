package picturehelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picker's crop step: the picked photo is copied whole to the picker's output file, as a file
 * of the app's own; the crop screen does the cropping.
 */
class CropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        // Bytes are copied unchanged. A null stream from the resolver throws NullPointerException
        // here.
        resolver.openInputStream(srcUri)!!.use { input -> resolver.openOutputStream(destinationUri)!!.use { input.copyTo(it) } }
        // The result goes straight back to the fragment, with destinationUri under EXTRA_OUTPUT,
        // so no crop screen is opened here.
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri))
    }
}
