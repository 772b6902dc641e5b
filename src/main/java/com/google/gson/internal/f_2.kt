package com.google.gson.internal

/** Addresses of the user agreement (r) and privacy policy (q) pages, which ship with the app. */
object f_2 {
    const val r = "file:///android_asset/agreement.html"
    const val q = "file:///android_asset/privacy.html"
}
