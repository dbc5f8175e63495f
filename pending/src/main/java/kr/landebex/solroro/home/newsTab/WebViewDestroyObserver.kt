/*
 * Puts the activity's screen orientation back when the observed lifecycle ends, using the value
 * that WebViewFragment stored in its orientation view model before changing it.
 */
package kr.landebex.solroro.home.newsTab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebViewDestroyObserver(val fragment: WebViewFragment) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Nothing is restored while the stored value is null.
            Lifecycle.Event.ON_DESTROY -> {
                // Restore the orientation the activity had before the web view was opened
                fragment.orientationViewModel.requestedOrientation?.let {
                    fragment.requireActivity().requestedOrientation = it
                }
            }

            else -> Unit
        }
    }
}
