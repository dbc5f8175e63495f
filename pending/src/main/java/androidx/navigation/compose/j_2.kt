package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import callbacks.ObserverRemoval
import kotlin.jvm.internal.Lambda

// Registers an observer on the entry's lifecycle and hands back its removal
class j_2(
    val g: NavBackStackEntry,
    val i: List<NavBackStackEntry>,
    val h: Boolean
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each call registers a fresh observer on g's lifecycle. Every returned value must be used to
     * remove its observer, or the observers pile up.
     */
    override fun invoke(p1: Any?): Any? {
        val observer = `DialogHostKt$PopulateVisibleList$1$1$observer$1`(g, i, h)
        g.lifecycle.addObserver(observer)
        return ObserverRemoval(9, g, observer)
    }
}
