package app.divider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui7.DividerStyle

/** A line across a section: Normal is the theme's divider; InnerBorder, inside a section, is inset from both sides. */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, style: DividerStyle = DividerStyle.Normal) {
    val inset = if (style == DividerStyle.InnerBorder) modifier.padding(horizontal = 16.dp) else modifier
    androidx.compose.material3.HorizontalDivider(inset, 1.dp, appColors().defaultDivider)
}

/** The thin line under a fixed bar, in the theme's divider colour. */
@Composable
fun ThinDivider(modifier: Modifier = Modifier) {
    androidx.compose.material3.HorizontalDivider(modifier, 0.5.dp, appColors().defaultDivider)
}
