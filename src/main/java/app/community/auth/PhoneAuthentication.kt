/*
 * Renders the phone-verification form from state the caller owns: every value arrives as a
 * parameter and every change leaves through a callback, so only the code field's focus requester
 * is kept here. CodeInputState picks the layout. Active shows the number field with the request
 * button, any other state swaps in the resend button and adds the code field with its countdown,
 * and VerifyError also adds the mismatch line. The sent toast and the request-limit dialog are
 * driven by flags that the caller clears through authCodeRequestToastShown and
 * onAuthCodeRequestingLimitDialogShown.
 */
package app.community.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.community.navigation2.PhoneNumberField
import app.model.AppCountry
import app.util.flags.CodeInputState
import button.PrimaryButton
import kr.landebex.solroro.R
import signup.AuthCodeLimitDialog
import theme.LocalAppColors
import theme.LocalAppTypography
import toast.showFormattedToast

/** Remaining time of the authentication code, followed by a 20dp gap. */
@Composable
fun AuthRemainingTime(modifier: Modifier, authRemainingTime: String) {
    // The trailing 20dp spacer keeps the timer text away from the right edge when this row is
    // aligned CenterEnd inside the code field's Box.
    Row(modifier) {
        val textStyle = LocalAppTypography.current.caption
        Text(
            text = authRemainingTime,
            color = LocalAppColors.current.accent,
            style = textStyle
        )
        Spacer(Modifier.width(20.dp))
    }
}

/**
 * The phone authentication form (SystemBarController.PhoneAuthentication, which the
 * other version's phone screen shows as PhoneAuthForm): the number in the member's country with its code request,
 * then the code with its countdown and the resend; the sent toast, the request limit's dialog and a refused code's
 * message.
 */
@Composable
fun PhoneAuthentication(
    state: CodeInputState,
    showAuthCodeRequestToast: Boolean,
    phoneNumber: String,
    isRequestCodeEnabled: Boolean,
    isRetryEnabled: Boolean,
    showAuthCodeRequestingLimitDialog: Boolean,
    authCodeRequestLimit: Int,
    authRemainingTime: String,
    selectedCountry: AppCountry,
    onPhoneNumberChange: (String, Boolean) -> Unit,
    authCode: String,
    authCodeLength: Int,
    isAuthCodeComplete: Boolean,
    focusManager: FocusManager = LocalFocusManager.current,
    onAuthCodeChange: (String) -> Unit,
    onRequestCodeClick: () -> Unit,
    onRetryClick: () -> Unit,
    authCodeRequestToastShown: () -> Unit,
    onAuthCodeRequestingLimitDialogShown: () -> Unit,
    onRequestAuthenticationClick: () -> Unit
) {
    val context = LocalContext.current
    // The toast fires when the flag turns true. If the caller never resets it, a later request
    // that sets it true again leaves the key unchanged, and no toast shows.
    LaunchedEffect(showAuthCodeRequestToast) {
        if (showAuthCodeRequestToast) {
            showFormattedToast(context, R.string.auth_code_sent)
            authCodeRequestToastShown()
        }
    }
    // The dialog is drawn on every recomposition while the flag holds, whatever layout the form
    // below is in.
    if (showAuthCodeRequestingLimitDialog) {
        AuthCodeLimitDialog(limit = authCodeRequestLimit, onClose = onAuthCodeRequestingLimitDialogShown)
    }
    Column(Modifier) {
        Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
            PhoneNumberField(
                modifier = Modifier.weight(1f),
                label = "",
                countryCode = selectedCountry.countryCode,
                number = phoneNumber,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    // Done follows the visible button: before a code it requests one, after it resends. Each action
                    // fires only if that button is enabled.
                    if (state is CodeInputState.Active) {
                        if (isRequestCodeEnabled) onRequestCodeClick()
                    } else if (isRetryEnabled) {
                        onRetryClick()
                    }
                }),
                onNumberChange = onPhoneNumberChange,
            )
            Spacer(Modifier.width(8.dp))
            // Only one of the two buttons exists at a time. Both keep a 78dp minimum width, so the
            // number field's weighted share of the row stays steady when they swap.
            if (state is CodeInputState.Active) {
                PrimaryButton(
                    modifier = Modifier.widthIn(min = 78.dp),
                    onClick = onRequestCodeClick,
                    text = stringResource(R.string.request_authentication_code),
                    enabled = isRequestCodeEnabled,
                )
            } else {
                OutlinedButton(onClick = onRetryClick, modifier = Modifier.widthIn(min = 78.dp), enabled = isRetryEnabled) {
                    Text(stringResource(R.string.re_request_authentication_code))
                }
            }
        }
        // The code field and the timer appear once a code was asked for.
        if (state !is CodeInputState.Active) {
            // remember keeps one FocusRequester while the field stays in the tree. A new one is
            // made if the field leaves and returns, for example when the state goes back to Active
            // and then on again.
            val focusRequester = remember { FocusRequester() }
            // Focus moves to the code field each time the state changes while the field is shown.
            LaunchedEffect(state) { focusRequester.requestFocus() }
            Spacer(Modifier.height(8.dp))
            Box {
                // An edit longer than authCodeLength is ignored as a whole, not truncated. With a
                // length of 6, pasting 8 digits leaves the field as it was. Done drops focus and
                // submits only when isAuthCodeComplete.
                OutlinedTextField(
                    value = authCode,
                    onValueChange = { if (it.length <= authCodeLength) onAuthCodeChange(it) },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    placeholder = { Text(stringResource(R.string.please_enter_auth_code)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        if (isAuthCodeComplete) onRequestAuthenticationClick()
                    }),
                )
                // Aligned CenterEnd in the same Box, the countdown sits over the text field's
                // trailing area rather than below it.
                AuthRemainingTime(Modifier.align(Alignment.CenterEnd), authRemainingTime)
            }
        }
        // VerifyError is not Active, so the code field and countdown stay shown above this
        // message.
        if (state is CodeInputState.VerifyError) {
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(R.string.auth_code_not_matched),
                Modifier.align(Alignment.CenterHorizontally),
                color = LocalAppColors.current.accent,
            )
        }
    }
}
