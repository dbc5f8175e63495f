package app.dispatch2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.TypedFlow
import app.model.AppTerms
import app.navigation.getRequiredRouteArg
import app.remote.ExpLogRepository
import app.repository.ComboSettingCompanion
import app.community.ui2.TermsAndPolicyNavRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

class TermsAndPolicyViewModel(
    savedStateHandle: SavedStateHandle,
    termsRepository: ComboSettingCompanion
) : ViewModel() {
    /**
     * This is read once, at construction. Later route changes do not move the preferred selection.
     */
    val termsKey: String =
        savedStateHandle.getRequiredRouteArg(TermsAndPolicyNavRoute::class).initialId
    /**
     * This is a placeholder until the first non-empty list. Readers should test that terms is
     * empty rather than inspect the fields of selectedTerms.
     */
    val _state = MutableStateFlow(
        TermsAndPolicyUiState(
            selectedTerms = AppTerms("", "", ""),
            terms = emptyList()
        )
    )
    val uiState: StateFlow<TermsAndPolicyUiState> = _state.asStateFlow()

    init {
        // The repository must actually be an ExpLogRepository, or construction fails with a
        // ClassCastException.
        val upstream = (termsRepository as ExpLogRepository).cache
        val collector = TermsSelectionCollector(this)
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared.
        TypedFlow(upstream, collector, 12).launchIn(viewModelScope)
    }
}
