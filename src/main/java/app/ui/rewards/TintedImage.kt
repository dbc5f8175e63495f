package app.ui.rewards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** A drawable icon in its own colours, or in the colour tint gives. */
@Composable
fun TintedImage(@DrawableRes iconRes: Int, modifier: Modifier = Modifier, tint: (() -> Color)? = null) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        colorFilter = tint?.let { ColorFilter.tint(it()) },
    )
}
