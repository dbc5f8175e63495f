/*
 * Draws a small badge over a background that fills the badge's bounds. Inside is a row with an
 * icon picked by the subtype of status, followed by text made from value. One theme color,
 * colorSlot29, ties the parts together: it is the icon's border and the text's stroke and shadow.
 */
package app.lanratro

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.label.LabelBackground
import app.model.ProportionConfig
import app.model.ProportionInfo
import app.model.ProportionSettings
import app.text.OutlinedText
import app.theme.ColorScheme
import app.theme.ColorSchemeHolder
import app.theme.Typography

@Composable
public fun StatusLabel(status: ProportionInfo, value: Long) {
    // The Box takes the size of the padded row, so the row sets the size of the whole badge.
    Box(contentAlignment = Alignment.Center) {
        // matchParentSize lets the background fill the row's measured bounds without changing the
        // Box's size.
        LabelBackground(modifier = Modifier.matchParentSize())
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Changing this one value recolors three things at once: the icon border, the text
            // outline and the text shadow.
            val color = ColorScheme.colorSlot29

            // This when is an expression with no else, so it must cover every kind of status. A
            // new subtype therefore needs its own icon here.
            val icon = when (status) {
                is ProportionSettings -> R.drawable.fan_ic_total_success
                is ProportionConfig -> R.drawable.fan_ic_rate_success
            }

            // Modifier order matters here: size fixes the image at 29 dp, shadow and border draw
            // on that circle, and the last 0.5 dp padding pulls the picture inside the border
            // stroke.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(29.dp)
                    .shadow(2.dp, CircleShape)
                    .border(0.5.dp, color, CircleShape)
                    .padding(0.5.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier.padding(end = 7.dp, bottom = 3.dp),
                contentAlignment = Alignment.Center,
            ) {
                val text = com.bumptech.glide.e_2.n0(value)
                val mtypo = Typography.resolver.current
                // The text fill comes from the composition-local scheme, while the stroke and
                // shadow use the fixed colorSlot29.
                val colorScheme = ColorSchemeHolder.colorSchemeLocal.current
                val onDarkText = colorScheme.onDarkText
                val density = LocalDensity.current
                // The blur radius is set in pixels, so 1 dp is converted with the current density.
                // For example, at density 2.0 it becomes 2 px.
                val blurRadius = with(density) { 1.dp.toPx() }
                OutlinedText(
                    text = text,
                    color = onDarkText,
                    strokeColor = color,
                    strokeWidth = 0.5.dp,
                    style = mtypo.caption,
                    shadow = Shadow(
                        blurRadius = blurRadius,
                        color = color,
                        offset = Offset(0f, with(LocalDensity.current) { 1.dp.toPx() }),
                    ),
                )
            }
        }
    }
}
