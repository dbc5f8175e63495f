package app.referral.terms

import kotlinx.coroutines.flow.update

/**
 * Checks [code] with the repository: a failure shows the referral code error
 * dialog, a success marks the referral code as checked.
 */
suspend fun verifyReferralContinuation(referralViewModel: StateViewModel, code: String) {
    val result = referralViewModel.repository.clearUserExpLog(code)
    // A failure only raises the error dialog. isReferralCodeChecked keeps its current value.
    result.onFailure {
        referralViewModel.stateFlow.update { it.copy(showReferralCodeErrorDialog = true) }
    }
    result.onSuccess {
        referralViewModel.stateFlow.update { it.copy(isReferralCodeChecked = true) }
    }
}
