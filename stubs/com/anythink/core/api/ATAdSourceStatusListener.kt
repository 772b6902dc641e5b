package com.anythink.core.api

/** Stand-in for the AnyThink ad SDK (not served): told when an ad source of a placement has loaded. */
interface ATAdSourceStatusListener {
    fun onAdSourceLoaded(placementId: String)
}
