package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** The punch home (PunchHomeNavRoute; the Koin graph app/di3 kind 11): its projects, order events, notices and guide. */
class PunchHomeViewModel(val repository: PunchHomeRepository) : ViewModel() {
    val state = MutableStateFlow(PunchHomeUiState(isGuideLoading = false, hasMenuBadge = false, hasNotificationBadge = false, isProjectsLoading = false,
        projects = emptyList<Any>(), isOrderLoading = false, projectOrderItems = emptyList<Any>(), notices = emptyList<Any>(), punchGuideHtml = "", errors = emptyList<Any>()))
    val uiState: StateFlow<PunchHomeUiState> = state.asStateFlow()

    init {
        reload()
    }

    /** Loads the four parts again, each on its own (the pull to refresh; app/feed ActionDispatcher kinds 1 and 2). */
    fun reload() {
        viewModelScope.launch { PageSyncContinuation(this@PunchHomeViewModel) }
        viewModelScope.launch { PageRefreshContinuation(this@PunchHomeViewModel) }
        viewModelScope.launch { PageLoadContinuation(this@PunchHomeViewModel) }
        viewModelScope.launch(block = PunchHomeLoadCoroutine(this))
    }

    fun handleError(error: Throwable) {
        Timber.d(error)
        if (error !is CancellationException) state.update { it.copy(errors = it.errors + error) }
    }
}
