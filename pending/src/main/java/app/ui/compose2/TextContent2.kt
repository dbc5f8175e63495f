/*
 * Captures sixteen arguments for InstantText and replays them in declaration order when render is
 * called inside a composition.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.date.DateTime
import app.widgets.InstantText

/**
 * Several names don't match their types: valueFlow holds a DateTime, textStyle a FontStyle,
 * paragraphStyle a FontWeight, spanStyle a FontFamily, layoutDirection a TextDecoration, hyphens a
 * TextAlign and keyboardOptions a TextStyle; go by the types.
 */
class TextContent2(
    private val modifier: Modifier,
    private val valueFlow: DateTime,
    private val textColor: Long,
    private val containerColor: Long,
    private val textStyle: FontStyle?,
    private val paragraphStyle: FontWeight?,
    private val spanStyle: FontFamily?,
    private val lineHeight: Long,
    private val layoutDirection: TextDecoration?,
    private val hyphens: TextAlign?,
    private val backgroundColor: Long,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val onValueChange: (TextLayoutResult) -> Unit,
    private val keyboardOptions: TextStyle?,
) {
    @Composable
    fun render() {
        // onValueChange is passed on as the TextLayoutResult callback.
        InstantText(
            modifier, valueFlow, textColor, containerColor, textStyle, paragraphStyle,
            spanStyle, lineHeight, layoutDirection, hyphens, backgroundColor,
            maxLines, singleLine, minLines, onValueChange, keyboardOptions,
        )
    }
}
