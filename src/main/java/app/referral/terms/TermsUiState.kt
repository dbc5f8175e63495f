package app.referral.terms

import app.model3.UserTerms

/**
 * canSubmit is computed at construction, so each copy() recomputes it from its own termsList.
 */
data class TermsUiState(
    val termsList: List<UserTerms>,
    val checkedAll: Boolean,
    val referralCode: String?,
    val showEmptyReferralCodeDialog: Boolean,
    val showReferralCodeErrorDialog: Boolean,
    val isReferralCodeChecked: Boolean,
    val errors: List<Throwable>
) {
    /** True when the list is not empty and every required term is checked. */
    val canSubmit: Boolean = termsList.isNotEmpty() && termsList.all { !it.required || it.checked }
}
