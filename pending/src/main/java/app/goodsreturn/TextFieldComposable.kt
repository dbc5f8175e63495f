/*
 * Captures a full set of return and exchange form-field values at construction and, when invoked
 * inside composition, passes them to ReturnExchangeFormContent. The click, text-change, focus and
 * done callbacks travel with the values, so the form content decides when each one fires. The
 * colours are held as Long values, and textValue is a Category rather than a string.
 */
package app.goodsreturn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.goods.Category

class TextFieldComposable (
    private val modifier: Modifier,
    private val textStyle: NetworkCommunityItem,
    private val title: String,
    private val containerColor: Long,
    private val contentColor: Long,
    private val supportingText: String,
    private val enabled: Boolean,
    private val placeholder: String,
    private val textValue: Category,
    private val hint: String,
    private val errorText: String,
    private val prefixText: String,
    private val suffixText: String,
    private val leadingText: String,
    private val trailingText: String,
    private val helperText: String,
    private val onClick: () -> Unit,
    private val onTextChange: (String) -> Unit,
    private val onFocus: () -> Unit,
    private val onDone: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
){
    @Composable
    operator fun invoke() {
        // Every argument is passed by name, so reordering the constructor parameters does not
        // change which value reaches which parameter.
        ReturnExchangeFormContent(
            modifier = modifier, textStyle = textStyle, title = title, containerColor = containerColor, contentColor = contentColor,
            supportingText = supportingText, enabled = enabled, placeholder = placeholder, textValue = textValue, hint = hint, errorText = errorText,
            prefixText = prefixText, suffixText = suffixText, leadingText = leadingText, trailingText = trailingText,
            helperText = helperText, onClick = onClick, onTextChange = onTextChange, onFocus = onFocus, onDone = onDone)
    }
}
