/*
 * Shows or hides a native ad view and starts at most one ad load into it, driven by the host
 * activity's lifecycle. The helper registers itself as an observer when constructed, and each
 * onStart calls loadAdIfNeeded. That call does nothing until nativeAdView is assigned, hides the
 * view when the VIP flags, the switch or the login helper rule the ad out, and otherwise shows the
 * view and loads once, passing the result to resultListener.
 */
package com.lorriren.aylai.util

import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AppLoginHelper
import com.welsalia.common.util.VipStatusHelper
import com.anythink.nativead.api.ATNativeAdView
import nativead.NativeAdLoader

class AutoNativeAdHelper(activity: FragmentActivity, private val adSwitch: String) :
    DefaultLifecycleObserver {

    lateinit var nativeAdView: ATNativeAdView
    private var adLoaded = false
    private val activity: ComponentActivity = activity
    private val adUnitId = "YOUR_NATIVE_AD_ID"
    private val adLoader by lazy { NativeAdLoader(activity, this) }
    var resultListener: ((Boolean) -> Unit)? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun loadAdIfNeeded() {
        if (!::nativeAdView.isInitialized) return
        if (!VipStatusHelper.isAdEnabled() || !VipStatusHelper.isAdSwitchOn(adSwitch) || AppLoginHelper.shouldHideAd(activity)) {
            nativeAdView.isVisible = false
            return
        }
        nativeAdView.isVisible = true
        if (!adLoaded) {
            adLoader.load(adUnitId, nativeAdView) { result ->
                resultListener?.invoke(result)
            }
            // Set as soon as loading starts rather than when it finishes, so a failed load is not
            // retried on later starts.
            adLoaded = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadAdIfNeeded()
    }

}
