package app.community3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.collectWith(): Flow<T> {
    val upstream = this
    // Cold: each collector of the result starts its own upstream collection.
    return flow {
        // Re-emits every value of the upstream flow
        upstream.collect { value -> emit(value) }
    }
}
