/*
 * Tracks whether the community feature is activated and sends a one-shot refresh signal to the
 * screen. activate() collects the repository's activation state into a StateFlow that starts at
 * true, and cancels the previous collection so that at most one runs. refresh() emits on a shared
 * flow with no replay, so only collectors subscribed at that moment receive the signal.
 */
package kr.landebex.solroro.feature.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class CommunityActivationViewModel(
    repository: CommunityRepositoryImpl
) : ViewModel() {

    private val repository: CommunityRepositoryImpl = repository
    /**
     * Starts at true, so collectors see an activated state until the repository's first non-null
     * value arrives.
     */
    private val _activatedState = MutableStateFlow(true)
    val activatedFlow = _activatedState.asStateFlow()
    /**
     * Has no replay or buffer: with no subscriber an emit is dropped, and otherwise it suspends
     * until the current subscribers take it.
     */
    private val _eventFlow = MutableSharedFlow<Unit>()
    val eventFlow = _eventFlow.asSharedFlow()
    private var loadJob: Job? = null

    fun activate() {
        // The new job is started before the previous one is cancelled
        val job = viewModelScope.launch {
            repository.getActivationState()
                .filterNotNull()
                .collectLatest {
                    _activatedState.emit(it.isActivated)
                }
        }
        // Repeated activate() calls would otherwise leave several collectors writing the same
        // state.
        loadJob?.cancel()
        loadJob = job
    }

    fun refresh() {
        viewModelScope.launch {
            _eventFlow.emit(Unit)
        }
    }
}
