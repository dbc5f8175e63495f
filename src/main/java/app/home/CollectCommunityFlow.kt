/*
 * Forwards every value from this flow, in order, into the given collector.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<T>.collectCommunity(collector: FlowCollector<T>) {
    collect { value ->
        collector.emit(value)
    }
}
