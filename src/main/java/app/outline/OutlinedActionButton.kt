/*
 * Wraps Material 3's OutlinedButton as a full-width button coloured from BasicActionButtonColors,
 * with a border that matches its text colour.
 */
package app.outline

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui7.BasicActionButtonColors

/** A full-width outlined button: its border and text in [colors]' content colour, on their container colour. */
@Composable
fun OutlinedActionButton(onClick: () -> Unit, colors: BasicActionButtonColors, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    // OutlinedButton's border does not follow its colours, so it is built here and switched by
    // enabled: disabledContentColor when off, contentColor otherwise.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor),
        border = BorderStroke(1.dp, if (enabled) colors.contentColor else colors.disabledContentColor),
    ) { content() }
}
