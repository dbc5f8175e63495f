/*
 * Collects a flow into produced state, switching to the given context first unless it is empty.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal suspend fun <T> collectWhenReady(context: CoroutineContext, flowSource: Flow<T>, produceStateScope: ProduceStateScope<T>) {
    // An empty context adds nothing, so collection stays in the caller's context without
    // withContext.
    if (context == EmptyCoroutineContext) {
        flowSource.collect { produceStateScope.value = it }
    } else {
        withContext(context) { collectToState(flowSource, produceStateScope) }
    }
}
