/*
 * Writes engines, style and callback straight into the library config that SelectorProviders
 * currently provides, so values must be set after PictureSelectorBuilder has queued its config.
 */
package selectorconfig

import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import selectorstyle.StyleConfig

/** The engines, look and result callback of the picker being set up (the config PictureSelectorBuilder queued last). */
object PictureSelectorConfig {
    /**
     * Looked up on every access and never cached, so each write lands on whichever config is
     * current at that moment.
     */
    private val config
        get() = SelectorProviders.getInstance().selectorConfig

    var imageEngine: ImageEngine?
        get() = config.imageEngine
        set(value) {
            config.imageEngine = value
        }

    /**
     * The setter copies the style into the config; changing the held StyleConfig's parts later
     * reaches the picker only when this property is assigned again.
     */
    var selectorStyle = StyleConfig()
        set(value) {
            field = value
            config.selectorStyle = value.toStyle()
            config.isFastSlidingSelect = value.selectMainStyle.isFastSlideSelect
            config.isOriginalControl = value.bottomBarStyle.showCheckOriginal
        }

    var cropEngine: CropFileEngine?
        get() = config.cropFileEngine
        set(value) {
            config.cropFileEngine = value
        }

    var resultCallback: OnResultCallbackListener<LocalMedia>?
        get() = config.onResultCallListener
        set(value) {
            config.onResultCallListener = value
        }
}
