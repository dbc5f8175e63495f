/*
 * Runs one view-model action chosen by the integer code, and every branch changes the shared state
 * only through mutableState.update. Only the confirm path does more: it may launch a coroutine
 * that checks the referral code with the repository and raises the error dialog on failure. The
 * dialog flags and networkErrorState that the other branches reset are raised by the confirm path
 * here and by ReferralCodeCheck.
 */
package app.signup

import androidx.lifecycle.viewModelScope
import app.model2.UserTerms
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.signup.terms.TermsViewModel

// Bound reference to a TermsViewModel action: 0 emptyReferralCodeDialogShown, 1 skipReferralCode,
// 2 referralCodeErrorDialogShown, 3 clearNetworkErrorState, 4 onAllCheckClick, otherwise onConfirmClick.
class TermsActionReference(
    private val model: TermsViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        with(model) {
            when (action) {
                // Clearing means resetting to NetworkErrorState.None.
                3 -> { mutableState.update { it.copy(networkErrorState = NetworkErrorState.None) } }
                4 -> {
                    mutableState.update {
                        // The toggle follows the stored checkedAll, not the items, so if
                        // checkedAll is false while all items are checked, every item is set
                        // checked again and checkedAll becomes true.
                        val update = !it.checkedAll
                        it.copy(
                            termsList = it.termsList.map { term -> UserTerms.withChecked(term, update) },
                            checkedAll = update,
                        )
                    }
                }
                0 -> { mutableState.update { it.copy(showEmptyReferralCodeDialog = false) } }
                2 -> { mutableState.update { it.copy(showReferralCodeErrorDialog = false) } }
                // Skipping closes the empty-code dialog and marks the referral step as done
                // without any server check.
                1 -> {
                    mutableState.update { it.copy(showEmptyReferralCodeDialog = false, isReferralCodeChecked = true) }
                }
                else -> {
                    val referralCode = uiState.value.referralCode
                    // An empty code only opens the dialog and sends no request.
                    if (referralCode.isEmpty()){
                        mutableState.update { it.copy(showEmptyReferralCodeDialog = true) }
                        return
                    }
                    viewModelScope.launch {
                        termsRepository.fetchUserInfo(referralCode)
                            .onFailure {
                                mutableState.update { it.copy(showReferralCodeErrorDialog = true) }
                                return@launch
                            }
                            .onSuccess { mutableState.update { it.copy(isReferralCodeChecked = true) } }
                    }
                }
            }
        }
    }
}
