/*
 * Emits drainCount to the collector when shouldEmit is true, and otherwise does nothing.
 */
package app.ui2

import kotlinx.datetime.TimeZone
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowFilterEmitter(
  collector: FlowCollector<TimeZone>,
  shouldEmit: Boolean,
  drainCount: TimeZone,
) {
    if (shouldEmit) {
        collector.emit(drainCount)
    }
}
