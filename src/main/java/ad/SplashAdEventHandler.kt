package ad

import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.topon.module.splash.TopOnSplashAdActivity.SplashAdCallback

/** Shows the splash ad in the loader's container once loaded, and reports its end to [callback]. */
class SplashAdEventHandler(
    private val loader: SplashAdLoader,
    private val callback: SplashAdCallback
) : ATSplashAdListener {

    override fun onAdLoaded(isTimeout: Boolean) {
        // Ready is set before showing, and this happens whether or not the load ran past its
        // timeout.
        loader.ready = true
        loader.splashAd.show(loader.activity, loader.adContainer)
    }

    override fun onAdShow() = Unit

    /**
     * Only the dismissal ends the splash, and showing it reports nothing.
     */
    override fun onAdDismiss() = callback.onSplashAdEnd()
}
