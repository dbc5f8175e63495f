/*
 * Wraps a FragmentActivity so ad code shares its lifecycle, an event handler, a navigator and a
 * scroll callback.
 */
package com.tnkfactory.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.TnkOffNavi

class TnkContext(
    val activity: FragmentActivity,
) : LifecycleOwner {
    override val lifecycle: Lifecycle = activity.lifecycle
    /**
     * Both are built from the activity at construction, and callers can replace them later.
     */
    var eventHandler: AdEventHandler = AdEventHandler(activity)
    var navi: TnkOffNavi = TnkOffNavi(activity)

    // No-op by default
    var onAdListScroll: (Int) -> Unit = { }
}
