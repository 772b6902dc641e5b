package ad

import com.anythink.core.api.ATAdSourceStatusListener
import logging.Logger

/** Logs which placement's ad source has loaded. */
class AdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceLoaded(placementId: String) {
        // Debug only. The placement id fills the %s.
        Logger.forest.debug("ad source loaded: %s", placementId)
    }
}
