/*
 * Ties a ViewPager2 page-change callback to a lifecycle: it is registered on ON_CREATE and
 * unregistered on ON_DESTROY, so the pager holds it only between those two events.
 */
package kr.landebex.solroro.feature.home.homeTab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class HomeTabFragmentPagerCallback(
    private val pager: ViewPager2,
    private val callback: ViewPager2.OnPageChangeCallback,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> pager.registerOnPageChangeCallback(callback)
            Lifecycle.Event.ON_DESTROY -> pager.unregisterOnPageChangeCallback(callback)
            else -> Unit
        }
    }
}
