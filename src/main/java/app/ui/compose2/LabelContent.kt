/*
 * Captures a plain String label with two colors and font settings and forwards them positionally
 * to LabelText when render runs.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui5.LabelText

/**
 * textStyle holds a FontWeight and letterSpacing a TextStyle; go by the types when passing values.
 */
class LabelContent(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Long,
    private val containerColor: Long,
    private val textStyle: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextStyle?,
) {
    @Composable
    fun render() {
        LabelText(
            modifier, text, textColor, containerColor, textStyle, fontFamily,
            letterSpacing,
        )
    }
}
