package input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.component.TextFieldLines
import app.vote.ui2.VoteScreens

/** VoteScreens' titled text field under [title]: [label] its hint unless a [placeholder] is given, [supportingText] shown while [isError]. */
@Composable
fun LabeledTextField(
    modifier: Modifier, title: String, enabled: Boolean, placeholder: String, value: String, label: String, singleLine: Boolean,
    onValueChange: (String) -> Unit, leadingContent: @Composable () -> Unit, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, visualTransformation: VisualTransformation, supportingText: String, isError: Boolean,
) = VoteScreens.showTextInputField(
    modifier = modifier, text = title, enabled = enabled, value = value, hintText = placeholder.ifEmpty { label }, fieldEnabled = enabled,
    onTextChange = onValueChange, leadingContent = leadingContent, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    lines = if (singleLine) TextFieldLines.SingleLine else TextFieldLines.MultiLine, visualTransformation = visualTransformation,
    isError = isError, message = supportingText, showMessage = isError,
)
