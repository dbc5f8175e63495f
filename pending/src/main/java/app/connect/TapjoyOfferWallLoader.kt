package app.connect

import app.layout.measure2.GroupInfo
import app.logging.AppLog
import com.tapjoy.Tapjoy
import kotlinx.coroutines.suspendCancellableCoroutine

class TapjoyOfferWallLoader(
    private val userId: String,
) {

    suspend fun load() {
        // Suspends until the placement listener resumes the continuation. The user ID is set
        // before the content request.
        suspendCancellableCoroutine { continuation ->
            AppLog.logger.log("Tapjoy showOfferWall setUser uid: $userId")
            Tapjoy.setUserID(userId, null)

            val listener = GroupInfo(continuation, 11)
            AppLog.logger.log("Tapjoy requestContent")
            val placement = Tapjoy.getPlacement("offerwall", listener)
            placement.requestContent()
        }
    }
}
