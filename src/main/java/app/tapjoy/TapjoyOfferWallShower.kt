package app.tapjoy

import android.app.Activity
import com.tapjoy.Tapjoy
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the Tapjoy offerwall for [userId]: connects the SDK once, then requests the offerwall
 * placement, which shows its content as soon as it is ready.
 */
class TapjoyOfferWallShower(private val activity: Activity, private val userId: String) {

    suspend fun show() {
        if (!Tapjoy.isConnected()) {
            val connected = suspendCancellableCoroutine<Boolean> {
                Tapjoy.connect(activity.applicationContext, "YOUR_TAPJOY_SDK_KEY", PendingRequests.requests, TapjoyConnectCallback(it))
            }
            if (!connected) throw IllegalStateException("Tapjoy is not connected")
        }
        Tapjoy.setUserID(userId)
        // Resumes once the content shows, or fails with the request's error.
        suspendCancellableCoroutine<Unit> {
            Tapjoy.getPlacement("offerwall", TapjoyPlacementCallback(it)).requestContent()
        }
    }
}
