package payment

import android.app.Activity

/** A payment channel: pays [orderInfo] and answers (paid, failure detail), blocking the caller. */
interface PayProvider {
    /**
     * Nullable, so callers must handle no pair as well as a failed one.
     */
    fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Any?>?
}
