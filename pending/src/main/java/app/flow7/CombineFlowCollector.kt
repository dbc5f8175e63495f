/*
 * Combines flows by launching one ChannelMergeCollector per flow into a shared channel and reading
 * indexed results on the calling coroutine. Each batch updates the latest-value array, and
 * transform runs once every flow has produced a value. The loop ends when receiving yields no
 * result, as after the channel closes.
 */
package app.flow7

import app.channels.Channel
import app.coroutines.CoroutineScope
import app.flow6.Flow
import app.flow6.FlowCollector
import app.lesson.LessonUtils
import app.ui5.IndexedResult
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

private val uninitialized = Any()

/**
 * Combines the latest values from multiple flows using an indexed merge channel.
 */
internal class CombineFlowCollector(
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) {

    suspend fun combine(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return

        val latest = Array<Any?>(size) { uninitialized }
        val channel: Channel<Any?> = LessonUtils.createChannel(size)
        val remaining = AtomicInteger(size)
        repeat(size) { index ->
            scope.launch {
                ChannelMergeCollector(flows, index, remaining, channel).collectInto()
            }
        }

        val seen = ByteArray(size)
        var epoch: Byte = 1
        var missing = size
        while (true) {
            var result = channel.receiveCatching().getOrNull() as IndexedResult? ?: break
            do {
                val index = result.index
                if (latest[index] === uninitialized) missing--
                latest[index] = result.value
                // A second result for the same flow ends the batch after its value is stored. For
                // example, (0,a),(1,b),(0,c) leaves latest as [c,b] before transform runs.
                if (seen[index] == epoch) break
                seen[index] = epoch
                result = channel.tryReceive()
                    .getOrNull() as IndexedResult? ?: break
            } while (true)

            if (missing == 0) {
                transform(collector, latest)
            }

            // Advancing epoch makes this batch's seen marks stale without clearing the array.
            epoch++
        }
    }
}
