/*
 * Holds the list of terms and the terms currently shown, as one immutable snapshot.
 */
package app.dispatch2

import app.model.AppTerms

data class TermsAndPolicyUiState(
    val selectedTerms: AppTerms,
    val terms: List<AppTerms>
)
