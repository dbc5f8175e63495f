package app.flow7

import app.channels.Channel
import app.flow6.Flow
import app.paging2.ChannelEmitter
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects one flow and forwards each emitted element to its merge channel.
 * The last collector to finish closes the channel.
 */
internal class ChannelMergeCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: Channel<Any?>,
) {

    suspend fun collectInto() {
        try {
            flows[index].collect(ChannelEmitter(channel, index))
        } finally {
            // The decrement sits in finally so a failed or cancelled flow still counts, and only
            // the last collector to finish closes the channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
