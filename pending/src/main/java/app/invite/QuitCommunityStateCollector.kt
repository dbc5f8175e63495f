package app.invite

import app.billing.FlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuitCommunityStateCollector(
    private val flow: Flow<String>,
) {
    suspend fun collect(collector: FlowCollector<String>) {
        // Every upstream value passes through FlowMapper before reaching collector.
        flow.collect(FlowMapper(collector, 17))
    }
}
