package selector

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders

/**
 * Sets up an image picker for [host]: a fresh library config, queued where the picker screen
 * (PictureSelectorSupporterActivity) and PictureSelectorConfig find it.
 */
class PictureSelectorBuilder(val host: FragmentHost) {
    /**
     * Each builder creates and queues a new config when it is constructed, even if the picker is
     * never opened.
     */
    val config = Options(SelectorConfig().also {
        it.chooseMode = SelectMimeType.ofImage()
        SelectorProviders.getInstance().addSelectorConfigQueue(it)
    })

    /** The library config under the names the photo search screen uses. */
    class Options(config: SelectorConfig) {
        // Each property reads and writes the queued config directly, so nothing is copied.
        var chooseMode by config::chooseMode
        var isDisplayCamera by config::isDisplayCamera
        var selectionMode by config::selectionMode
        var maxSelectNum by config::maxSelectNum
        var sandboxDir by config::sandboxDir
        var isDirectReturnSingle by config::isDirectReturnSingle
        var isResultCallback by config::isResultListenerBack
        var isActivityResult by config::isActivityResultBack
    }
}
