/*
 * Draws a Material3 filled button with 8 dp corners, a minimum height of 48 dp and the theme's
 * title2 text, its colours taken from AppTheme.
 */
package button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The screens' filled button: the theme's button colours (or [backgroundColor]), greyed out while not enabled. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Unspecified,
) {
    val colors = AppTheme.colors
    // Color.Unspecified, the default, means no override: takeOrElse falls back to the theme's
    // buttonBackground. A given colour applies only while enabled, since a disabled button uses
    // disabledBackground, and the text keeps buttonText in both states. defaultMinSize lets the
    // modifier make the button taller but not shorter.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.takeOrElse { colors.buttonBackground },
            contentColor = colors.buttonText,
            disabledContainerColor = colors.disabledBackground,
            disabledContentColor = colors.buttonText,
        ),
    ) {
        Text(text = text, style = AppTheme.typography.title2)
    }
}
