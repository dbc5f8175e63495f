/*
 * Applies one input event to the view model's state: code 0 flips the checked flag of each term
 * whose id equals the value, and other codes store the value as the referral code.
 */
package app.signup

import app.model2.UserTerms
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signup.terms.TermsViewModel

// Bound reference to TermsViewModel.onCheckClick (0) or TermsViewModel.updateReferralCode (otherwise).
class TermsInputReference(
    private val model: TermsViewModel,
    private val action: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (action) {
            0 -> {
                val id = (value as Number).toLong()
                model.mutableState.update {
                    val termsList = it.termsList.map { term ->
                        if (term.id == id) UserTerms.withChecked(term, !term.checked) else term
                    }
                    // checkedAll is recomputed from the items, so it is true for an empty list or
                    // when all terms are checked.
                    it.copy(termsList = termsList, checkedAll = termsList.all { term -> term.checked })
                }
            }
            else -> {
                val referralCode = value as String
                model.mutableState.update {
                    // Whitespace anywhere is removed, so " ab c" is stored as "abc".
                    it.copy(referralCode = referralCode.replace(Regex("\\s"), ""))
                }
            }
        }
    }
}
