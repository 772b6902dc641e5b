package com.anythink.splashad.api

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdSourceStatusListener

/**
 * Stand-in for the AnyThink ad SDK (not served): a splash ad whose load ends at once (on the next
 * main-loop turn) and which is dismissed as soon as it is shown, so the app goes straight on.
 */
class ATSplashAd(
    private val context: Context,
    private val placementId: String,
    private val listener: ATSplashAdListener,
    timeout: Int,
    extra: String
) {
    private var sourceListener: ATAdSourceStatusListener? = null

    fun setAdSourceStatusListener(listener: ATAdSourceStatusListener) {
        sourceListener = listener
    }

    fun loadAd() {
        android.os.Handler(context.mainLooper).post {
            sourceListener?.onAdSourceLoaded(placementId)
            listener.onAdLoaded(false)
        }
    }

    fun show(activity: Activity, container: ViewGroup?) {
        listener.onAdShow()
        listener.onAdDismiss()
    }

    companion object {
        @JvmStatic
        fun entryAdScenario(placementId: String, scenario: String?) {
        }
    }
}

/** Stand-in for the SDK's splash listener. */
interface ATSplashAdListener {
    fun onAdLoaded(isTimeout: Boolean)
    fun onAdShow()
    fun onAdDismiss()
}

/** Stand-in for the SDK's custom skip button settings. */
class ATSplashSkipInfo
