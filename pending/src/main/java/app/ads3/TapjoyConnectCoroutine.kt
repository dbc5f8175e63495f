/*
 * Connects Tapjoy with the activity's application context unless Tapjoy already reports a
 * connection, in which case it only logs.
 */
package app.ads3

import app.connect.Registry
import app.connect.TapjoyConnector
import base.ActivityRef
import com.tapjoy.Tapjoy
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal suspend fun OfferwallManager.TapjoyConnectCoroutine(
    activity: ActivityRef
) {
    Registry.entries
    val context =
        activity.applicationContext

    when {
        Tapjoy.isConnected() -> {
            Timber.d(
                "Tapjoy already connected"
            )
        }
        else -> {
            // Caps the connect call at one minute. If it takes longer, withTimeout cancels it and
            // throws TimeoutCancellationException to the caller.
            withTimeout(
                1.minutes
            ) {
                TapjoyConnector.INSTANCE.connect(
                    context
                )
            }
        }
    }
}
