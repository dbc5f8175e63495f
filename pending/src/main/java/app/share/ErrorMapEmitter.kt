/*
 * Emits the error map's values as a collection unless the current state is EventBannersState or
 * PostRef, which emit nothing.
 */
package app.share

class ErrorMapEmitter : suspend (ro.m_2<Collection<*>>, PredicateInput, Map<*, *>) -> Unit {
    override suspend fun invoke(
        flow: ro.m_2<Collection<*>>,
        errorState: PredicateInput,
        errors: Map<*, *>,
    ) {
        if (!(errorState is EventBannersState || errorState is PostRef)) {
            flow.emit(errors.values)
        }
    }
}
