/*
 * Collects the wrapped flow into a NetworkCommunityItem built from the caller's collector and the
 * constant 27.
 */
package app.countryselect

import app.ui4.NetworkCommunityItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeywordFlowCollector(
    private val flow: Flow<*>
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        flow.collect(NetworkCommunityItem(collector, 27))
    }
}
