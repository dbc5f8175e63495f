package app.vote.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A form's text field with no title. */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String?,
    placeholder: String,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) = VoteScreens.showTextInputField(
    modifier = modifier, value = value ?: "", hintText = placeholder, onTextChange = onValueChange,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, isError = isError,
)
