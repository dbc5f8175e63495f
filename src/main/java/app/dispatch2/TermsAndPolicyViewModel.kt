/*
 * Exposes terms-screen state as a read-only StateFlow that is filled from the repository's terms
 * flow and changed by tab taps. The route's initial id is read once at construction. The collector
 * then uses it to choose which terms are shown first.
 */
package app.dispatch2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.AppTerms
import androidx.navigation.toRoute
import app.repository.EtcUsersRepository
import app.community.ui2.TermsAndPolicyNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class TermsAndPolicyViewModel(
    savedStateHandle: SavedStateHandle,
    termsRepository: EtcUsersRepository
) : ViewModel() {
    val termsKey: String =
        savedStateHandle.toRoute<TermsAndPolicyNavRoute>().initialId
    /**
     * Starts with a placeholder AppTerms and an empty list. This state stays until the repository
     * emits a non-empty list.
     */
    val _state = MutableStateFlow(
        TermsAndPolicyUiState(
            selectedTerms = AppTerms("", "", ""),
            terms = emptyList()
        )
    )
    val uiState: StateFlow<TermsAndPolicyUiState> = _state.asStateFlow()

    /**
     * Runs after termsKey and _state are set, because the collector reads both. Collection stops
     * when viewModelScope is cancelled.
     */
    init {
        // The stored footer terms (the repository's cache).
        val upstream = termsRepository.mapper
        val collector = TermsSelectionCollector(this)
        upstream.onEach { collector(it) }.launchIn(viewModelScope)
    }

    /** A tab's tap: its terms show. */
    fun onTermClick(terms: AppTerms) = _state.update { it.copy(selectedTerms = terms) }
}
