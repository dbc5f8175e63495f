/*
 * Restarts flow collection into the produced state each time the lifecycle reaches minActiveState,
 * and cancels it when the lifecycle falls below that state.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> ProduceStateScope<T>.repeatOnLifecycle(lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, flowSource: Flow<T>) {
    val produceStateScope = this
    lifecycle.repeatOnLifecycle(minActiveState) { collectWhenReady(context, flowSource, produceStateScope) }
}
