/*
 * Bounds the launch by delayMillis: if it does not return in time, ReplacedAdTimeout is sent and
 * the channel is closed. In every case load then suspends until the channel is closed.
 */
package app.almevex

import adevent.ReplacedAdTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withTimeoutOrNull

class AlmeVexLoadCoroutine(
    private val delayMillis: Long,
    private val host: AlmeVexDeps
) {
    suspend fun load(callback: ProducerScope<Any>) {
        val value = withTimeoutOrNull(delayMillis) {
            AlmeVexLaunchCoroutine(host, callback).launch()
        }
        if (value == null) {
            callback.trySend(ReplacedAdTimeout)
            callback.close()
        }

        callback.awaitClose { }
    }
}
