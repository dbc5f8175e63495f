/*
 * Puts the activity's saved orientation back when the observed lifecycle reaches ON_DESTROY, so an
 * orientation set by the fragment does not outlast it; nothing happens if none was saved.
 */
package kr.landebex.solroro.feature.home.newsTab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebViewLifecycleObserver(private val fragment: WebViewFragment): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                fragment.orientationViewModel.requestedOrientation?.let {
                    fragment.requireActivity().requestedOrientation = it
                }
            }
            else -> Unit
        }
    }
}
