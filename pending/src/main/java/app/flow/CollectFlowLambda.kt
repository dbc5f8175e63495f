/*
 * Collects the wrapped flow into the given collector through a FlagState adapter built with 21.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import textselection.FlagState

class CollectFlowLambda(private val flow: Flow<Any?>) : suspend (FlowCollector<Any?>) -> Unit {
  override suspend fun invoke(value: FlowCollector<Any?>) {
    flow.collect(FlagState(value, 21))
  }
}
