/*
 * Collects upstream into collector through a SwitchingCollector built with the constant 21;
 * visible only inside this module.
 */
package app.community3

import app.dispatch4.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> CollectStateSuspend(upstream: Flow<T>, collector: FlowCollector<T>){
    upstream.collect(collector = SwitchingCollector(collector, 21))
}
