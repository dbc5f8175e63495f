package app.community.navigation2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** FarmUiKt's phone field under the registration form's names: [phoneCode] is the country's region code; [notice] is not shown. */
@Composable
fun PhoneNumberField(
    phoneCode: String,
    phoneNumber: String?,
    notice: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onPhoneNumberChange: (String, Boolean) -> Unit,
) = PhoneNumberField(
    label = stringResource(R.string.punch_phone_number), countryCode = phoneCode, number = phoneNumber.orEmpty(), enabled = enabled,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, onNumberChange = onPhoneNumberChange,
)
