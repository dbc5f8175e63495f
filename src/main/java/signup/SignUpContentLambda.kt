/*
 * Hosts the sign-up screens in Compose. SignUpContentLambda is a plain Function2 that the fragment
 * side can call with a Composer, and it forwards to a composable lambda that draws SignUpSteps
 * over the fragment's view model. SignUpTerms is the terms step: it reads TermsViewModel's state
 * and sends each checkbox, text edit and button press back through TermsActionReference or
 * TermsInputReference. When the referral-code check flag changes, it runs SubmitTermsAction to
 * carry the terms into SignUpViewModel and then onSubmitted.
 */
package signup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.signup.SubmitTermsAction
import app.signup.TermsActionReference
import app.signup.TermsInputReference
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.signup.SignUpFragment
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.feature.signup.terms.TermsViewModel

/**
 * SignUpFragment's composable content, chosen by [kind] (3 = the sign-up flow). The steps go as the
 * sign-up graph leads them (NavGraphBuilderLambda): the phone authentication with its
 * country select when the fragment's needUserAuth asks for it, then the terms (their list, checks and
 * referral code in TermsViewModel; confirming writes them into SignUpViewModel's form,
 * SubmitTermsAction), the nickname, and the favourite artist, whose choice signs the user up.
 */
class SignUpContentLambda(val fragment: SignUpFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The lambda is built once per instance. fragment.vm is read each time it composes, not when
     * the instance is created.
     */
    private val content: @Composable () -> Unit = { SignUpSteps(fragment.vm) }

    override fun invoke(composer: Composer, changed: Int) {
        // At run time a composable lambda with no parameters takes the Composer and the changed
        // mask. The cast therefore runs the content inside the caller's composition with both
        // values passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * Draws the terms step and never changes state itself. Every control dispatches to the view model,
 * and the next state redraws the screen. Both view models default to viewModel(), so within one
 * owner they are the same instances that other calls of these types get.
 */
@Composable
fun SignUpTerms(
    signUpViewModel: SignUpViewModel = viewModel(),
    termsViewModel: TermsViewModel = viewModel(),
    onSubmitted: () -> Unit = {},
) {
    // With no initial value given, this starts from the StateFlow's current value.
    val state by termsViewModel.uiState.collectAsState()
    // A checked referral code (or a skipped one) submits the terms into the sign-up form.
    LaunchedEffect(state.isReferralCodeChecked) {
        // The effect also runs once on first composition with the starting flag. SubmitTermsAction
        // is handed the uiState flow itself, not this composition's snapshot.
        SubmitTermsAction(signUpViewModel, termsViewModel, onSubmitted, termsViewModel.uiState).invoke(this)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.sign_up_terms_title))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box shows state.checkedAll, but its callback ignores the new Boolean and only
            // dispatches kind 4. What the box shows next comes from the view model.
            Checkbox(checked = state.checkedAll, onCheckedChange = { TermsActionReference(termsViewModel, 4).invoke() })
            Text(stringResource(R.string.sign_up_terms_agree_all))
        }
        state.termsList.forEach { term ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The callback ignores the new Boolean and passes the term's id, so toggling is
                // done by id in the view model.
                Checkbox(checked = term.checked, onCheckedChange = { TermsInputReference(termsViewModel, 0).invoke(term.id) })
                // A required term's title is placed into the sign_up_terms_required format, and an
                // optional term shows its bare title.
                Text(if (term.required) stringResource(R.string.sign_up_terms_required, term.title) else term.title)
            }
        }
        Text(stringResource(R.string.consent_description))
        Text(stringResource(R.string.referral_code), Modifier.padding(top = 32.dp, bottom = 16.dp))
        // Any keyboard action finishes the step, as the button does.
        val done: KeyboardActionScope.() -> Unit = { TermsActionReference(termsViewModel, 5).invoke() }
        // KeyboardActions takes six handlers, one per IME action, and each is done. Unlike the
        // button below, they run whether or not the required terms are checked.
        OutlinedTextField(
            value = state.referralCode,
            onValueChange = { TermsInputReference(termsViewModel, 1).invoke(it) },
            label = { Text(stringResource(R.string.enter_referral_code)) },
            modifier = Modifier.fillMaxWidth(),
            keyboardActions = KeyboardActions(done, done, done, done, done, done),
        )
        // The same kind 5 dispatch as the keyboard actions, but here it is allowed only once
        // state.requiredTermsChecked is true.
        Button(onClick = { TermsActionReference(termsViewModel, 5).invoke() }, enabled = state.requiredTermsChecked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sign_up_confirm))
        }
    }
    // Dismissing this dialog and pressing Cancel dispatch the same kind 0, and Skip dispatches
    // kind 1.
    if (state.showEmptyReferralCodeDialog) {
        AlertDialog(
            onDismissRequest = { TermsActionReference(termsViewModel, 0).invoke() },
            text = { Text(stringResource(R.string.sign_up_referral_code_empty)) },
            confirmButton = { TextButton(onClick = { TermsActionReference(termsViewModel, 1).invoke() }) { Text(stringResource(R.string.sign_up_referral_code_skip)) } },
            dismissButton = { TextButton(onClick = { TermsActionReference(termsViewModel, 0).invoke() }) { Text(stringResource(R.string.sign_up_cancel)) } },
        )
    }
    // The dialog's dismissal and its confirm button both dispatch kind 2, so they behave alike.
    if (state.showReferralCodeErrorDialog) {
        AlertDialog(
            onDismissRequest = { TermsActionReference(termsViewModel, 2).invoke() },
            text = { Text(stringResource(R.string.sign_up_referral_code_error)) },
            confirmButton = { TextButton(onClick = { TermsActionReference(termsViewModel, 2).invoke() }) { Text(stringResource(R.string.sign_up_confirm)) } },
        )
    }
}
