/*
 * Suspends while copying every value from the flow into the produced state.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> collectToState(flowSource: Flow<T>, produceStateScope: ProduceStateScope<T>) = flowSource.collect { produceStateScope.value = it }
