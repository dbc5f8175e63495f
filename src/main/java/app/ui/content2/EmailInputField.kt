package app.ui.content2

import android.util.Patterns
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.ui.components2.TextInputField
import kr.landebex.solroro.R

/** The e-mail field of a form: each edit goes to [onEmailChange] with whether it is an address. */
@Composable
fun EmailInputField(
    email: String?,
    notice: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onEmailChange: (String, Boolean) -> Unit,
) = TextInputField(
    label = stringResource(R.string.punch_email), required = true, notice = notice, value = email,
    placeholder = stringResource(R.string.punch_email), enabled = enabled,
    onValueChange = { onEmailChange(it, Patterns.EMAIL_ADDRESS.matcher(it).matches()) },
    keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Email), keyboardActions = keyboardActions,
)

/** The seven Unicode punctuation categories; symbols are not punctuation. */
fun isPunctuation(codePoint: Int): Boolean = when (Character.getType(codePoint).toByte()) {
    Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION, Character.END_PUNCTUATION,
    Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION, Character.OTHER_PUNCTUATION -> true
    else -> false
}

/** Whitespace, with the no-break space (U+00A0) that Character.isWhitespace leaves out. */
fun isWhitespaceOrNbsp(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 0xA0

/** Whitespace or a line break (a newline stands for a text boundary). */
fun isWhitespaceOrLineBreak(codePoint: Int): Boolean = isWhitespaceOrNbsp(codePoint) || codePoint == '\n'.code
