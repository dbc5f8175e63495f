package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme
import widgets.DividerType

/** A line between the parts of a screen; an inner border is the thin one of the theme's dividers. */
@Composable
fun AppDivider(type: DividerType, modifier: Modifier = Modifier) {
    when (type) {
        DividerType.InnerBorder -> HorizontalDivider(modifier = modifier, thickness = 1.dp, color = AppTheme.colors.defaultDivider)
    }
}
