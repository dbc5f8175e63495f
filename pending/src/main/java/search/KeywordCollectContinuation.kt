package search

import app.flow.ops.OperatorCollector

import app.flow6.l
import app.flow6.m_2

class KeywordCollectContinuation(val flow: l<*>) {
    /**
     * Wraps collector in an OperatorCollector, so flow never receives collector itself.
     */
    suspend operator fun invoke(collector: m_2<Any?>) {
        flow.collect(OperatorCollector(collector, 19))
    }
}
