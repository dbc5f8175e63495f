/*
 * Wraps text in themed message and title composables. MessageText and BottomMessageText turn plain
 * strings into an AnnotatedString and route it through ThemedContainer, which builds and invokes a
 * DialogScreenLambda. SectionTitle builds a ContentLambda with the title instead. Both paths first
 * provide the pixel font's primary text color as LocalContentColor, so text inside them defaults
 * to that color.
 */
package app.ui7

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.di.ContentLambda
import app.di.DialogScreenLambda
import app.theme3.ColorPalette
import app.theme3.FontDefaults

val OverlayColor = ColorPalette.overlay

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // The canvas is shifted up by 0.2dp, and its draw block is empty.
    Canvas(modifier = modifier.offset(y = (-0.2).dp)) { }
}

@Composable
fun MessageText(modifier: Modifier, text: String, icon: ComposableLambda?, attendance: AttendanceType) {
    // MessageText passes no overlay, and forwards the icon and placement unchanged.
    ThemedContainer(modifier, AnnotatedString(text), null, icon, attendance)
}

@Composable
fun BottomMessageText(modifier: Modifier = Modifier, text: String, icon: ComposableLambda? = null, attendance: AttendanceType = AttendanceType.BottomCenter) {
    // With the defaults, the message is placed at bottom center with no icon.
    ThemedContainer(modifier, AnnotatedString(text), icon = icon, attendance = attendance)
}

@Composable
fun ThemedContainer(modifier: Modifier, text: AnnotatedString, overlay: (@Composable () -> Unit)? = null, icon: ComposableLambda? = null, attendance: AttendanceType) {
    CompositionLocalProvider(LocalContentColor provides FontDefaults.pixelFont.textPrimary) {
        // The overlay, text, icon and placement are passed positionally along with a constant 1.
        DialogScreenLambda(modifier, attendance, overlay, text, icon, 1).Lambda()
    }
}

@Composable
fun SectionTitle(modifier: Modifier, title: String) {
    CompositionLocalProvider(LocalContentColor provides FontDefaults.pixelFont.textPrimary) {
        // The title is passed together with a constant 17 and the caller's modifier.
        ContentLambda(17, modifier, title).Lambda()
    }
}
