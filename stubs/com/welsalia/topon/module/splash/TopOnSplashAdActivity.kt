package com.welsalia.topon.module.splash

import ad.SplashAdLoader
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the maker's TopOn library (not served): a screen that shows the splash ad of a
 * placement through [SplashAdLoader] and is told when the ad has ended.
 */
abstract class TopOnSplashAdActivity : AppCompatActivity() {

    interface SplashAdCallback {
        /** The ad was shown and closed, or none could be shown: the app goes on. */
        fun onSplashAdEnd()
    }

    /** Builds the ad now and loads it once this screen is resumed (see SplashAdLifecycleObserver). */
    protected fun showSplashAd(placementId: String, callback: SplashAdCallback) {
        SplashAdLoader(this, this, placementId, 5000, callback, null).apply {
            adContainer = findViewById(android.R.id.content)
            loadRequested = true
        }
    }
}
