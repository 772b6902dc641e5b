package com.welsalia.common.module

import android.os.Bundle
import android.view.View
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.TopOnSplashAdActivity

/**
 * Stand-in for the maker's common library (not served): the splash screen's base. It shows the
 * subclass's layout, preloads the placements of [getAdConfigs], shows the splash ad of
 * [getAdUnitId] and calls [navigateNext] when that ad has ended.
 */
abstract class AhzySplashActivity : TopOnSplashAdActivity() {

    /** A placement of [adType] and the ad scenes it serves. */
    class AdConfig(val placementId: String, val adType: TopOnGlobalCallBack.AdType, val scenes: Array<String>)

    /** True once the screen is closing; navigateNext then only finishes it. */
    val isExiting: Boolean
        get() = isFinishing

    abstract fun getAdUnitId(): String

    abstract fun getLayoutId(): Int

    abstract fun getAdConfigs(): List<AdConfig>

    abstract fun navigateNext()

    /** The subclass looks up views of its own layout, which are always there. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        getAdConfigs().forEach { TopOnGlobalCallBack.preload(this, it.placementId, it.adType, it.scenes) }
        showSplashAd(getAdUnitId(), object : SplashAdCallback {
            override fun onSplashAdEnd() = navigateNext()
        })
    }
}
