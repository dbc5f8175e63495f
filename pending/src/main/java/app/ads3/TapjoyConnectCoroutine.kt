package app.ads3

import app.connect.Registry
import app.connect.TapjoyConnector
import base.ActivityRef
import com.tapjoy.Tapjoy
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.withTimeout
import logging.AppLog

internal suspend fun OfferwallManager.TapjoyConnectCoroutine(
    activity: ActivityRef
) {
    Registry.entries
    val context =
        activity.applicationContext

    when {
        Tapjoy.isConnected() -> {
            AppLog.logger.info(
                "Tapjoy already connected"
            )
        }
        else -> {
            // Skipped when already connected; otherwise a connect taking over one minute throws
            // TimeoutCancellationException.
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
