/*
 * Bridges a channel producer to a flow collector. invokeSuspend launches the producer, re-emits
 * each value it sends and cancels the job once the channel closes.
 */
package app.flow

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateEmitter(
    private val flowCollector: FlowCollector<Any?>,
    private val block: suspend (SendChannel<Any?>) -> Unit,
) {
    // Runs the producer in its own job and forwards everything it sends to the collector.
    suspend fun CoroutineScope.invokeSuspend() {
        // A rendezvous channel makes each send wait until the loop receives the value.
        val channel = Channel<Any?>(0)
        val job = launch {
            try {
                c_2.B { block(channel) }
                // A normal close ends the loop below.
                channel.close(null)
            } catch (e: Throwable) {
                // Closing with the error makes the loop rethrow it to the caller.
                channel.close(e)
            }
        }
        for (value in channel) {
            flowCollector.emit(value)
        }
        job.cancel()
    }
}
