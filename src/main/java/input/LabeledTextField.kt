package input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.appTypography

/** A form's text field under its [title]: [label] in the field, [leadingContent] before the text, [supportingText] below it. */
@Composable
fun LabeledTextField(
    modifier: Modifier,
    title: String,
    enabled: Boolean,
    placeholder: String,
    value: String,
    label: String,
    singleLine: Boolean,
    onValueChange: (String) -> Unit,
    leadingContent: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    supportingText: String,
    isError: Boolean,
) = Column(modifier) {
    Text(title, style = appTypography().subtitle)
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingContent,
        supportingText = { Text(supportingText) },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}
