package app.ui.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as is, or through [colorFilter]. */
@Composable
fun DrawableIcon(@DrawableRes iconRes: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    Image(painterResource(iconRes), contentDescription = null, modifier = modifier, colorFilter = colorFilter)
