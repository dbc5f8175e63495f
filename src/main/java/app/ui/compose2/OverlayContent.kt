/*
 * Captures annotated text, colors, size, spacing, weight, style and alpha, and forwards them in
 * order to StyledText when render runs.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui5.StyledText

/**
 * letterSpacing is a Long, textStyle a FontWeight and textAlign a TextStyle; the names don't
 * describe these types.
 */
class OverlayContent(
    private val modifier: Modifier,
    private val text: AnnotatedString,
    private val textColor: Long,
    private val containerColor: Long,
    private val fontSize: Float,
    private val letterSpacing: Long,
    private val textStyle: FontWeight?,
    private val textAlign: TextStyle?,
    private val alpha: Float,
) {
    @Composable
    fun render() {
        StyledText(
            modifier, text, textColor, containerColor, fontSize, letterSpacing,
            textStyle, textAlign, alpha,
        )
    }
}
