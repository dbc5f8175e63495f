package app.theme4

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

/** The design system's link style (the Play services dialog's store link): underlined. */
object DefaultTheme {
    @JvmField
    val textStyle = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
}
