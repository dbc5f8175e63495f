/*
 * Renders one policy paragraph in the theme's secondary text color and body style.
 */
package policy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

/** A paragraph of a policy. */
@Composable
fun PolicyText(text: String) {
    Text(text, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
}
