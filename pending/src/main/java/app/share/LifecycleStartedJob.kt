/*
 * Copies the activity view model's screenState into a Compose MutableState while the activity is
 * at least STARTED. repeatOnLifecycle cancels the collection on stop, restarts it on the next
 * start and suspends until the lifecycle is destroyed; the passed scope is unused.
 */
package app.share

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.MainActivity

class LifecycleStartedJob(
    private val activity: MainActivity,
    private val state: MutableState<ScreenState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.screenState
            .onEach { state.value = it }
            .collect()
    }
}
