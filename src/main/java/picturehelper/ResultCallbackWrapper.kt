package picturehelper

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Hands the picker's result to [listener]; a cancelled pick does nothing. */
class ResultCallbackWrapper(private val listener: (ArrayList<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    /**
     * The list goes to listener as it is, without copying.
     */
    override fun onResult(result: ArrayList<LocalMedia>) = listener(result)

    override fun onCancel() {}
}
