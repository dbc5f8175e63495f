/*
 * Provides a producer block that launches an AlmeVex ad, and if the launch does not finish within
 * the timeout it emits AdTimeoutEvent and closes the channel.
 */
package app.ads

import app.analytics.AnalyticsClient
import ads.AdEvent
import ads.AdTimeoutEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

internal class AdDelayCoroutine(
    private val timeout: Duration,
    private val launchArgs: AnalyticsClient,
) {
    val run: suspend ProducerScope<AdEvent>.() -> Unit = {
        val ad = AlmeVexLauncher(launchArgs, this)
        withTimeoutOrNull(timeout) { ad.launch() } ?: run {
            trySend(AdTimeoutEvent)
            close(null)
        }
        awaitClose { }
    }
}
