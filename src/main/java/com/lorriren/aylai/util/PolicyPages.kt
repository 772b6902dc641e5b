package com.lorriren.aylai.util

/** Addresses of the user agreement and privacy policy pages, which ship with the app. */
object PolicyPages {
    /**
     * These addresses read files from the app's assets, so they need no network.
     */
    const val USER_AGREEMENT = "file:///android_asset/agreement.html"
    const val PRIVACY_POLICY = "file:///android_asset/privacy.html"
}
