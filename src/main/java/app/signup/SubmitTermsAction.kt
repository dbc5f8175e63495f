/*
 * Submits the terms step once the referral code has been checked. The term agreements and the
 * referral code are written into the sign-up form, the terms screen's check flag is reset, and
 * then onSubmitted runs. Because the class is a suspend (CoroutineScope) -> Unit, an instance can
 * be passed directly as a launch block.
 */
package app.signup

import app.model2.RegisterInfo
import app.model2.TermsAgreement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.feature.signup.terms.TermsViewModel

class SubmitTermsAction(
    val signUpViewModel: SignUpViewModel,
    val termsViewModel: TermsViewModel,
    val onSubmitted: () -> Unit,
    val termsState: StateFlow<TermsUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = termsState.value
        // If the code is not checked, neither flow is touched and onSubmitted is not called.
        if (state.isReferralCodeChecked) {
            val terms = termsState.value.termsList
            val referralCode = termsState.value.referralCode
            // Builds one agreement per term, in list order, from that term's checked flag and id.
            val termAgreements = ArrayList(terms.map { TermsAgreement(it.checked, it.id) })
            // Mask 3 keeps favoriteArtists and nickName and takes the code and the agreements.
            signUpViewModel.formState.update { RegisterInfo.copy(it, null, null, referralCode, termAgreements, 3) }
            // Every field is kept except isReferralCodeChecked, which is set to false.
            termsViewModel.mutableState.update { it.copy(isReferralCodeChecked = false) }
            // Runs only after both flows have been updated.
            onSubmitted()
        }
    }
}
