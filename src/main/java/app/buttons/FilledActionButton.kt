/*
 * Wraps Material 3's Button with the app's own four-colour set and stretches it across the width
 * it is given.
 */
package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui7.BasicActionButtonColors

/** A full-width filled button in [colors] (their disabled pair while not [enabled]). */
@Composable
fun FilledActionButton(onClick: () -> Unit, enabled: Boolean, colors: BasicActionButtonColors, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth is applied after the caller's modifier, so the button fills whatever width
    // those modifiers leave. The four colours are passed by position in buttonColors' order:
    // container, content, disabled container, disabled content.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor),
    ) { content() }
}
