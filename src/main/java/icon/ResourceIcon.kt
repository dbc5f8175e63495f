package icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource as an icon, tinted by tint (the content colour when not given). */
@Composable
fun ResourceIcon(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, tint: (() -> Color)? = null) {
    Icon(painterResource(iconRes), null, modifier, tint?.invoke() ?: LocalContentColor.current)
}
