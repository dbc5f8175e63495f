package app.community3

import kotlinx.coroutines.flow.FlowCollector

// Emits the text of a completed query; an empty query emits nothing.
class EmitQueryLambda(private val kind: Int) : suspend (FlowCollector<String>, Marker) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, query: Marker) {
        if (query != EmptyQuery) {
            // Any marker other than EmptyQuery or Complete is unhandled and throws instead of
            // being skipped.
            if (query !is Complete)
                throw NoWhenBranchMatchedException()
            collector.emit(query.text)
        }
    }
}
