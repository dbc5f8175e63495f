/*
 * Loads the terms list through the view model's repository and writes it into the shared state, or
 * sets a network error there when the fetch fails.
 */
package app.signup

import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signup.terms.TermsViewModel

class ReferralCodeCheck(private val viewModel: TermsViewModel) {
    suspend fun check() {
        viewModel.termsRepository.fetchEtcItems()
            .onFailure { viewModel.mutableState.update { it.copy(networkErrorState = NetworkErrorState.Network) } }
            .onSuccess { termsList -> viewModel.mutableState.update { it.copy(termsList = termsList) } }
    }
}
