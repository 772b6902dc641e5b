/*
 * Creates one splash ad for a placement and attaches a lifecycle observer and an event handler,
 * each of which receives this loader. The loader is marked ready once setup is done. retryLoad
 * issues a load only after loadRequested has been set elsewhere.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.module.splash.TopOnSplashAdActivity.SplashAdCallback
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo

class SplashAdLoader(
  val activity: Activity,
  val lifecycleOwner: LifecycleOwner,
  placementId: String,
  timeout: Int,
  splashAdCallback: SplashAdCallback,
  val skipInfo: ATSplashSkipInfo?
) {

  var adContainer: ViewGroup? = null
  val splashAd: ATSplashAd
  var ready = false
  var loadRequested = false

  init {
    lifecycleOwner.lifecycle.addObserver(SplashAdLifecycleObserver(this))

    splashAd = ATSplashAd(
      activity,
      placementId,
      SplashAdEventHandler(this, splashAdCallback),
      timeout,
      ""
    )
    splashAd.setAdSourceStatusListener(AdSourceStatusListener())

    ATSplashAd.entryAdScenario(placementId, null)
    ready = true

  }

  fun retryLoad() {
    if (loadRequested) {
      loadRequested = false
      // Both flags are cleared before loadAd, so further calls do nothing until loadRequested is
      // set again.
      ready = false
      splashAd.loadAd()
      return
    }
  }

}
