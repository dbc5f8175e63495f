/*
 * Ties a ViewPager2 page-change callback to a lifecycle. The callback is registered on ON_CREATE
 * and unregistered on ON_DESTROY, so the pager holds it only between those two events.
 */
package kr.landebex.solroro.home.homeTab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

internal class HomeTabPagerStateObserver(
    val pager: ViewPager2,
    val pageChangeListener: ViewPager2.OnPageChangeCallback,
) : LifecycleEventObserver {
    /**
     * An observer added after creation still receives ON_CREATE, because AndroidX lifecycles
     * replay missed events up to the current state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> pager.registerOnPageChangeCallback(pageChangeListener)
            Lifecycle.Event.ON_DESTROY -> pager.unregisterOnPageChangeCallback(pageChangeListener)
            else -> Unit
        }
    }
}
