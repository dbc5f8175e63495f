/*
 * Collects upstream into collector by wrapping it in a SwitchingCollector built with the constant
 * 23.
 */
package app.community3

import app.dispatch4.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> CollectEventsSuspend(upstream: Flow<T>, collector: FlowCollector<T>){
    upstream.collect(collector = SwitchingCollector(collector, 23))
}
