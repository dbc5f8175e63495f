/*
 * When the lifecycle it observes reaches ON_DESTROY, removes the given observer from the back
 * stack entry's lifecycle, so that observer stops with this owner.
 */
package kr.landebex.solroro.extension.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class NavigationResultLifecycleObserver(
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            entry.lifecycle.removeObserver(observer)
        }
    }
}
