/*
 * Captures an annotated string, two colors, font settings and an alpha, and forwards them in order
 * to AlphaText when render runs.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui5.AlphaText

/**
 * textStyle holds a FontWeight, paragraphStyle a FontFamily and spanStyle a TextStyle; the types,
 * not the names, say what each field carries.
 */
class BadgeContent(
    private val modifier: Modifier,
    private val text: AnnotatedString,
    private val textColor: Long,
    private val containerColor: Long,
    private val textStyle: FontWeight?,
    private val paragraphStyle: FontFamily?,
    private val spanStyle: TextStyle?,
    private val alpha: Float,
) {
    @Composable
    fun render() {
        AlphaText(
            modifier, text, textColor, containerColor, textStyle, paragraphStyle,
            spanStyle, alpha,
        )
    }
}
