package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeywordCollectContinuation(val flow: Flow<*>) {
    /**
     * Each keyword goes on as the search's start mark, then as its complete state.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { s ->
            collector.emit(KeyNameTag)
            collector.emit(CompleteState(s as String))
        }
    }
}
