/*
 * Holds the terms-agreement screen state in one StateFlow, which TermsAgreementFragment fills with
 * the terms list in onCreate before the screen reads uiState. On agree, it turns the shown terms
 * and the user's checked ids into a single request sent through the repository in viewModelScope.
 */
package kr.landebex.solroro.feature.terms

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.FavoriteArtistRepository
import app.terms.TermsAgreementUiState
import app.network.model.NetworkUserTerms
import app.payment.ui.NetworkErrorState
import app.request.RequestTermsAgreement
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TermsAgreementViewModel @Inject constructor(private val repository: FavoriteArtistRepository) : ViewModel() {
    /**
     * The only writable copy of the screen state; uiState is the read-only view of this same flow,
     * so updates here reach the screen.
     */
    val state = MutableStateFlow(TermsAgreementUiState())
    val uiState = state.asStateFlow()

    /**
     * Sends the shown terms with the user's checks to the server; [onAgreed] runs once it took them,
     * a refusal shows as the network error state.
     */
    fun agree(checked: Set<Long>, onAgreed: () -> Unit) {
        // Only NetworkUserTerms entries are kept; any other entry type in the list is left out of
        // the request.
        val terms = state.value.termsList.filterIsInstance<NetworkUserTerms>()
        viewModelScope.launch {
            // Each term gives one entry, agreed when its id is in checked; for terms 1, 2 and 3
            // with checked {1, 3}, the request is (true, 1), (false, 2), (true, 3), and checked
            // ids that match no term are ignored.
            repository.agreeTerms(terms.map { RequestTermsAgreement(it.id in checked, it.id) })
                .onSuccess { onAgreed() }
                .onFailure { state.update { TermsAgreementUiState.`copy$default`(it, null, false, false, NetworkErrorState.Network, 7) } }
        }
    }
}
