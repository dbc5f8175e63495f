package app.terms

import agreement.TermsItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data3.UsersRepository
import app.repository.FavoriteArtistRepository
import app.request.RequestTermsAgreement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of the other version's terms screen (TermsViewModel): the terms, the pending errors, the flags. */
data class TermsUiState(
    val terms: List<TermsItem> = emptyList(),
    val errors: List<Throwable> = emptyList(),
    val isLoading: Boolean = false,
    val isAllChecked: Boolean = false,
    val isConfirmed: Boolean? = null,
)

/**
 * The other version's new-terms view model (Koin): the terms
 * the user's status asks for (users/status), the checks, and the agreement sent (users/terms).
 */
class TermsViewModel(private val users: UsersRepository, private val repository: FavoriteArtistRepository) : ViewModel() {
    val stateFlow = MutableStateFlow(TermsUiState())
    val uiState = stateFlow.asStateFlow()

    init {
        // StateUpdater: the status's new terms become the list.
        viewModelScope.launch {
            runCatching { users.getStatistics() }
                .onSuccess { status -> stateFlow.update { it.copy(terms = status.termsList.map { t -> TermsItem(t.id.toString(), t.title, t.link, t.required, false) }) } }
                .onFailure { e -> stateFlow.update { it.copy(errors = it.errors + e) } }
        }
    }

    fun onCheckClick(id: String) = stateFlow.update { state ->
        val terms = state.terms.map { if (it.id == id) it.copy(isChecked = !it.isChecked) else it }
        state.copy(terms = terms, isAllChecked = terms.all { it.isChecked })
    }

    /** Every term takes the inverse of the all-check (ActionReference's toggleAllTerms). */
    fun onAllCheckClick() = stateFlow.update { state ->
        val all = !state.isAllChecked
        state.copy(terms = state.terms.map { it.copy(isChecked = all) }, isAllChecked = all)
    }

    fun onConfirm() {
        val terms = stateFlow.value.terms
        stateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            repository.agreeTerms(terms.map { RequestTermsAgreement(it.isChecked, it.id.toLong()) })
                .onSuccess { stateFlow.update { it.copy(isLoading = false, isConfirmed = true) } }
                .onFailure { e -> stateFlow.update { it.copy(isLoading = false, errors = it.errors + e) } }
        }
    }

    /** ErrorDispatchAction: the handled error leaves the list. */
    fun consumeError(error: Throwable) = stateFlow.update { it.copy(errors = it.errors - error) }
}
