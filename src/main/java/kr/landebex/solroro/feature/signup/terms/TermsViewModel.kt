/*
 * Keeps the terms step's state in one StateFlow that the screen reads through uiState. On creation
 * it starts ReferralCodeCheck against this ViewModel in viewModelScope.
 */
package kr.landebex.solroro.feature.signup.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.EtcUsersRepository
import app.signup.ReferralCodeCheck
import app.signup.TermsUiState

class TermsViewModel(val termsRepository: EtcUsersRepository) : ViewModel() {

    /**
     * Sign-up starts with no terms and nothing checked, and the referral code starts empty and not
     * checked.
     */
    val mutableState = MutableStateFlow(
        TermsUiState(
            termsList = emptyList(),
            checkedAll = false,
            referralCode = "",
            showEmptyReferralCodeDialog = false,
            showReferralCodeErrorDialog = false,
            isReferralCodeChecked = false,
            networkErrorState = NetworkErrorState.None
        )
    )
    val uiState = mutableState.asStateFlow()

    init {
        val vmScope = viewModelScope
        // Runs once per ViewModel instance, not each time the screen appears. It is cancelled with
        // viewModelScope when the ViewModel is cleared.
        vmScope.launch { ReferralCodeCheck(this@TermsViewModel).check() }
    }
}
