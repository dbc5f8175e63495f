package app.community.navigation2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.punch.delivery.isPunchPhoneNumber
import app.ui.components2.TextInputField
import kr.landebex.solroro.R

/** A phone number after the country's calling code; each edit goes to [onPhoneNumberChange] with whether it is valid. */
@Composable
fun PhoneNumberField(
    phoneCode: String,
    phoneNumber: String?,
    notice: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onPhoneNumberChange: (String, Boolean) -> Unit,
) = TextInputField(
    label = stringResource(R.string.punch_phone_number), required = true, notice = notice, value = phoneNumber,
    placeholder = "+$phoneCode", enabled = enabled, onValueChange = { onPhoneNumberChange(it, isPunchPhoneNumber(it)) },
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)
