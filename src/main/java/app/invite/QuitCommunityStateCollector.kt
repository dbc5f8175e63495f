package app.invite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class QuitCommunityStateCollector(
    private val flow: Flow<String>,
) {
    suspend fun collect(collector: FlowCollector<String>) {
        // Every upstream value (the keyword) reaches collector as it is.
        collector.emitAll(flow)
    }
}
