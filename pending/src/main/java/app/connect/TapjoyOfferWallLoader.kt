/*
 * Sets the Tapjoy user ID, then requests content for the "offerwall" placement and passes the
 * continuation to a GroupInfo listener; load stays suspended until that listener resumes it or the
 * coroutine is cancelled.
 */
package app.connect

import app.layout.measure2.GroupInfo
import timber.log.Timber
import com.tapjoy.Tapjoy
import kotlinx.coroutines.suspendCancellableCoroutine

class TapjoyOfferWallLoader(
    private val userId: String,
) {

    suspend fun load() {
        suspendCancellableCoroutine { continuation ->
            Timber.d("Tapjoy showOfferWall setUser uid: $userId")
            Tapjoy.setUserID(userId, null)

            val listener = GroupInfo(continuation, 11)
            Timber.d("Tapjoy requestContent")
            val placement = Tapjoy.getPlacement("offerwall", listener)
            placement.requestContent()
        }
    }
}
