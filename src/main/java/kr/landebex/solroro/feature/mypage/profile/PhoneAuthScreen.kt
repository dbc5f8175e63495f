/*
 * Phone number change flow driven by phoneAuthState. From InputPhoneNumber, sendCode leads to
 * CodeRequested, which shows the code field, and verifyCode then leads to Success, which closes
 * the screen. A PhoneAuthFailure of EXPIRED or INVALID shows its message and keeps the code field.
 * The request-limit dialog depends only on its own flag and is dismissed through clearError.
 */
package kr.landebex.solroro.feature.mypage.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.CodeRequested
import app.actions.InputPhoneNumber
import app.actions.Success
import app.phoneauth.PhoneAuthFailure
import kr.landebex.solroro.R
import networkerror.NetworkErrorShown
import signup.AuthCodeLimitDialog

/**
 * The phone number change (PhoneAuthFragment's content): a valid number gets a code from the
 * server, and a verified code makes it the member's number; the screen then closes. Past the day's codes, the
 * server's limit shows in the request-limit dialog.
 */
@Composable
fun PhoneAuthScreen(viewModel: PhoneAuthViewModel, onBackClick: () -> Unit) {
    val state by viewModel.state.collectAsState()
    // Keyed on phoneAuthState, so reaching Success calls onBackClick once.
    LaunchedEffect(state.phoneAuthState) { if (state.phoneAuthState == Success.instance) onBackClick() }
    // Only the two failures have their own text. Any other state falls back to the network message
    // when that error is shown, and to no message otherwise.
    val message = when (state.phoneAuthState) {
        PhoneAuthFailure.EXPIRED -> R.string.phone_auth_error_expired
        PhoneAuthFailure.INVALID -> R.string.phone_auth_error_invalid
        else -> if (state.networkErrorState == NetworkErrorShown) R.string.phone_auth_error_network else null
    }
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.header_back)) }
            Text(stringResource(R.string.phone_number_authentication))
        }
        OutlinedTextField(
            value = state.phoneNumber,
            onValueChange = viewModel::updatePhoneNumber,
            label = { Text(stringResource(R.string.phone_auth_number_hint, state.selectedCountry.callingCode)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Both conditions are needed: isRequestEnabled, and either the first request
        // (InputPhoneNumber) or canReRequestAuthCode. After a code is requested with
        // canReRequestAuthCode false, the button is disabled.
        Button(onClick = viewModel::sendCode, enabled = state.isRequestEnabled && (state.phoneAuthState == InputPhoneNumber.instance || state.canReRequestAuthCode),
            modifier = Modifier.fillMaxWidth()) {
            // Every state other than InputPhoneNumber, failures included, labels the button as
            // resend.
            Text(stringResource(if (state.phoneAuthState == InputPhoneNumber.instance) R.string.phone_auth_send else R.string.phone_auth_resend))
        }
        // The code field stays after a failure so the code can be retyped. It is hidden in
        // InputPhoneNumber and once Success is reached.
        if (state.phoneAuthState == CodeRequested.instance || state.phoneAuthState is PhoneAuthFailure) {
            OutlinedTextField(
                value = state.authenticationCode,
                onValueChange = viewModel::updateCode,
                label = { Text(stringResource(R.string.phone_auth_code_hint)) },
                supportingText = { Text(state.authRemainingTime) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Verifying waits for isAuthCodeComplete from the view model.
            Button(onClick = viewModel::verifyCode, enabled = state.isAuthCodeComplete, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.phone_auth_verify))
            }
        }
        if (message != null) Text(stringResource(message), color = Color(0xFFD32F2F))
    }
    // Composed outside the Column, with the limit passed in and clearError used as its dismiss
    // callback.
    if (state.showAuthCodeRequestingLimitDialog) AuthCodeLimitDialog(state.authCodeRequestingLimit, viewModel::clearError)
}
