package app.navigation2

import routing.NavBackStackEntry
import kotlin.jvm.internal.Ref

/** Marks both flags and pops the given entry from the controller's back stack. */
class EntryCallback(
    val owner: Ref.BooleanRef,
    val initial: Ref.BooleanRef,
    val callbacks: NavControllerImpl,
    val mode: Boolean,
    val handler: ArrayDeque<*>,
) : Function1<Any?, Any?> {

    /**
     * Both flags are set before the pop, so they read true even if popEntryFromBackStack throws.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = p1 as NavBackStackEntry
        owner.element = true
        initial.element = true
        callbacks.popEntryFromBackStack(entry, mode, handler)
        return Unit
    }
}
