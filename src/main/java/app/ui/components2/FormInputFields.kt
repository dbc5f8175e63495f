package app.ui.components2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.vote.ui2.VoteScreens
import kr.landebex.solroro.R

/** A titled text field of a form (the title marked when [required]); [notice] shows under it while it is set. */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    label: String,
    required: Boolean = false,
    notice: String? = null,
    value: String?,
    placeholder: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = VoteScreens.showTextInputField(
    modifier = modifier, text = label, enabled = enabled, label = if (required) "*" else "", value = value ?: "",
    hintText = placeholder, fieldEnabled = enabled, onTextChange = onValueChange, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, message = notice ?: "", showMessage = notice != null,
)

/** A titled field that shows [value] and calls [onClick] to choose it (a date, a country). */
@Composable
fun SelectInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    placeholder: String,
    enabled: Boolean = true,
    trailingIcon: Int = R.drawable.ic_arrow_down_large_normal,
    onClick: () -> Unit,
) = VoteScreens.showInputField(
    modifier = modifier, text = label, enabled = enabled, value = value, hintText = placeholder,
    fieldEnabled = enabled, iconRes = trailingIcon, onClick = onClick,
)
