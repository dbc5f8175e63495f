/*
 * Wraps the Material 3 checkbox so that its checked and unchecked box colours come from the app
 * theme.
 */
package widgets

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import theme.AppTheme

/** A checkbox in the theme's colours. */
@Composable
fun AppCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Only those two box colours are set. The check mark and disabled colours keep the Material
    // defaults.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.primary, uncheckedColor = AppTheme.colors.secondaryBorder),
    )
}
