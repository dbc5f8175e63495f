package app.ui5

import androidx.compose.foundation.background
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Text labels named by the wrappers in app/ui/compose2 (BadgeContent, LabelContent, OverlayContent); colours come as
// packed ARGB longs, as the wrappers hold them.

/** [text] in [textColor] on [containerColor], drawn at [alpha]. */
@Composable
fun AlphaText(
    modifier: Modifier, text: AnnotatedString, textColor: Long, containerColor: Long,
    fontWeight: FontWeight?, fontFamily: FontFamily?, style: TextStyle?, alpha: Float,
) {
    Text(text, modifier.alpha(alpha).background(Color(containerColor.toULong())), color = Color(textColor.toULong()),
        fontWeight = fontWeight, fontFamily = fontFamily, style = style ?: LocalTextStyle.current)
}

/** [text] in [textColor] on [containerColor]. */
@Composable
fun LabelText(
    modifier: Modifier, text: String, textColor: Long, containerColor: Long,
    fontWeight: FontWeight?, fontFamily: FontFamily?, style: TextStyle?,
) {
    Text(text, modifier.background(Color(containerColor.toULong())), color = Color(textColor.toULong()),
        fontWeight = fontWeight, fontFamily = fontFamily, style = style ?: LocalTextStyle.current)
}

/** [text] in [textColor] on [containerColor] at [fontSize] sp, drawn at [alpha]. */
@Composable
fun StyledText(
    modifier: Modifier, text: AnnotatedString, textColor: Long, containerColor: Long, fontSize: Float,
    letterSpacing: Long, fontWeight: FontWeight?, style: TextStyle?, alpha: Float,
) {
    Text(text, modifier.alpha(alpha).background(Color(containerColor.toULong())), color = Color(textColor.toULong()),
        fontSize = fontSize.sp, fontWeight = fontWeight, style = style ?: LocalTextStyle.current)
}
