package app.referral.terms

import androidx.compose.runtime.MutableState
import app.model3.TermsAgreement
import app.settings.ConfigViewModel
import kotlinx.coroutines.flow.update

/**
 * Once the referral code is checked, copies the referral code and the term
 * agreements into the consent state, clears the check flag and finishes the step.
 */
suspend fun submitTermsContinuation(
    consentViewModel: ConfigViewModel,
    referralViewModel: StateViewModel,
    onStepDone: () -> Unit,
    state: MutableState<TermsUiState>
) {
    // Nothing happens until the referral check has passed.
    if (state.value.isReferralCodeChecked) {
        val terms = state.value.termsList
        val code = state.value.referralCode
        // Each term's checked flag and id become one agreement, in list order.
        val agreements = terms.map { TermsAgreement(it.checked, it.id) }
        consentViewModel.stateFlow.update {
            it.copy(recommendCode = code, termsAgreementList = agreements)
        }
        // The flag is cleared after copying, so a repeat call does nothing until the code is
        // checked again.
        referralViewModel.stateFlow.update { it.copy(isReferralCodeChecked = false) }
        onStepDone()
    }
}
