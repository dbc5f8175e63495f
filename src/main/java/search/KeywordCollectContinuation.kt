package search

import kotlinx.coroutines.flow.Flow as l
import kotlinx.coroutines.flow.FlowCollector as m_2

class KeywordCollectContinuation(val flow: l<*>) {
    /**
     * Each keyword goes on as the search's start mark, then as its complete state.
     */
    suspend operator fun invoke(collector: m_2<Any?>) {
        flow.collect { s ->
            collector.emit(KeyNameTag)
            collector.emit(CompleteState(s as String))
        }
    }
}
