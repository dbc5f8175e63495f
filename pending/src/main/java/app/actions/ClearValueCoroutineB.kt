package app.actions

import app.coroutines.m0_2
import app.sets.i1_2
import kotlinx.coroutines.CoroutineScope

/**
 * Same steps as [ClearValueCoroutine]. It clears [stateHolder] to `null` and then
 * suspends on `b()` of [source].
 *
 * @param source the object whose suspending `b()` is awaited.
 * @param stateHolder the value holder cleared to `null` first.
 */
class ClearValueCoroutineB(
    val source: m0_2,
    val stateHolder: i1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Clearing comes first, so the holder stays null even if b() throws or is cancelled.
        stateHolder.value = null
        source.b()
    }
}
