/*
 * Suspending function that collects flow j into an s_2 built from the scope it is given.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

class t_2(val j: Flow<Any?>) : suspend (s0_2) -> Unit {
    override suspend fun invoke(scope: s0_2) {
        j.collect(s_2(scope))
    }
}
