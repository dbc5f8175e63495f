/*
 * Keeps an AppLinkUiState in a StateFlow that starts with three empty lists and is read through
 * pages. dropOldestPage trims its events list, while fetchPage asks the repository for one item
 * and logs any failure.
 */
package app.ads4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.link.AppLinkResolver
import timber.log.Timber
import app.remote.RemoteRepository

class PageViewModel(
    private val repository: RemoteRepository,
    private val dispatcher: AppLinkResolver,
) : ViewModel() {

    private val _state = MutableStateFlow(AppLinkUiState(emptyList(), emptyList(), emptyList()))
    val pages: StateFlow<AppLinkUiState> = _state.asStateFlow()

    suspend fun fetchPage(itemId: String) {
        repository
            .fetchItem(itemId)
            .onFailure {
                // The failure is only logged and not rethrown, so fetchPage returns normally
                // either way.
                Timber.e(it)
            }
    }

    fun refresh() {
        viewModelScope.launch {
        }
    }

    fun dropOldestPage() {
        // The update drops the first entry of events; on an empty list, drop(1) yields another
        // empty list.
        _state.update { current ->
            current.copy(
                events = current.events.drop(1),
            )
        }
    }
}
