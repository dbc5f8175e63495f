package app.ui2

import kotlinx.datetime.TimeZone as TimeZoneInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowFilterEmitter(
  collector: FlowCollector<TimeZoneInfo>,
  shouldEmit: Boolean,
  drainCount: TimeZoneInfo,
) {
    // When shouldEmit is false, nothing is emitted and the collector is not touched.
    if (shouldEmit) {
        collector.emit(drainCount)
    }
}
