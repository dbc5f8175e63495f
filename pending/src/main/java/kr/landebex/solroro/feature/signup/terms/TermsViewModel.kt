package kr.landebex.solroro.feature.signup.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import message.ErrorMessageProvider
import app.repository.EtcUsersRepository
import app.signup.ReferralCodeCheck
import app.signup.TermsUiState

class TermsViewModel(private val termsRepository: EtcUsersRepository) : ViewModel() {

    /**
     * Sign-up starts disabled, and the referral code starts neither checked nor valid.
     */
    private val mutableState = MutableStateFlow(
        TermsUiState(
            terms = emptyList(),
            allTermsAgreed = false,
            selectedRegion = "",
            isSignUpButtonEnabled = false,
            isReferralCodeValid = false,
            isReferralCodeChecked = false,
            errorMessage = ErrorMessageProvider.DEFAULT
        )
    )
    val uiState = mutableState.asStateFlow()

    init {
        val vmScope = viewModelScope
        // ReferralCodeCheck is launched once per ViewModel instance.
        vmScope.launch(block = ReferralCodeCheck(this, null))
    }
}
