package app.signup

import app.model2.UserTerms
import app.payment.ui.NetworkErrorState

/**
 * Immutable snapshot. requiredTermsChecked is not a constructor parameter; it is always derived
 * here from termsList, and equals, hashCode and toString leave it out.
 */
data class TermsUiState(
    val termsList: List<UserTerms>,
    val checkedAll: Boolean,
    val referralCode: String,
    val showEmptyReferralCodeDialog: Boolean,
    val showReferralCodeErrorDialog: Boolean,
    val isReferralCodeChecked: Boolean,
    val networkErrorState: NetworkErrorState,
) {
    // True when the list is non-empty and no required term is left unchecked. An empty list yields
    // false, even though no required term is unchecked. Optional terms never affect the result: a
    // checked required term plus an unchecked optional one gives true.
    val requiredTermsChecked: Boolean = termsList.isNotEmpty() && termsList.all { !it.required || it.checked }
}
