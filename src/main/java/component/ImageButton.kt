package component

import androidx.annotation.DrawableRes
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import icon.ResourceIcon

/** A button of one icon, tinted by [tint]. */
@Composable
fun ImageButton(@DrawableRes iconRes: Int, tint: () -> Color, onClick: () -> Unit) = IconButton(onClick = onClick) {
    ResourceIcon(iconRes = iconRes, tint = tint)
}
