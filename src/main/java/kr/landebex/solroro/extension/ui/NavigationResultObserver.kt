/*
 * On each ON_RESUME, passes the value stored under key in the entry's SavedStateHandle to onResult
 * and then removes it, so each result is delivered once. A key holding null is removed without a
 * call.
 */
package kr.landebex.solroro.extension.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class NavigationResultObserver(
    private val entry: NavBackStackEntry,
    private val key: String,
    private val onResult: (result: Any) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        entry.savedStateHandle.let { savedState ->
            if (!savedState.contains(key)) return
            savedState.get<Any>(key)?.let(onResult)
            savedState.remove<Any>(key)
        }
    }
}
