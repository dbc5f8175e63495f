package galnenor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The official votes' header observers (GalnenorAdapter.onBindViewHolder), each started in the row's lifecycle scope
 * and collecting while the owner is started.
 */

/** The page's state: the filter label (GalnenorStateCollector kind 0). */
class LaunchHeaderObserver(
    private val owner: LifecycleOwner,
    private val adapter: GalnenorAdapter,
    private val holder: GalnenorViewHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            adapter.getViewModel().uiStateFlow.collect(GalnenorStateCollector(adapter, holder))
        }
    }
}

/** The top three of the hall of fame: the honor cards and the rows' taps (GalnenorStateCollector kind 1). */
class LaunchGalnenorEventsObserver(
    private val owner: LifecycleOwner,
    private val adapter: GalnenorAdapter,
    private val holder: GalnenorViewHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            adapter.getViewModel().honors.collect(GalnenorStateCollector(holder, adapter))
        }
    }
}

/** The votes' loading flag (the state's isFandingsRefreshing): the page's pull indicator shows while the votes load. */
class LaunchNavigationObserver(
    private val owner: LifecycleOwner,
    private val adapter: GalnenorAdapter,
    @Suppress("UNUSED_PARAMETER") holder: GalnenorViewHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            adapter.getViewModel().uiStateFlow.map { it.isFandingsRefreshing }.distinctUntilChanged().collect { refreshing ->
                adapter.getFragment().binding.swipeRefresh.isRefreshing = refreshing
            }
        }
    }
}
