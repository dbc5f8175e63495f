/*
 * Draws a compact mission button: a 20dp icon beside two lines of white text, on a rounded
 * horizontal gradient taken from ButtonGradient.colors.
 */
package missionbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import missionstyle.ButtonGradient

/** A mission's button: its icon, title and description on the style's gradient; a tap calls [onClick]. */
@Composable
fun MissionButton(
    modifier: Modifier?,
    title: String,
    description: String,
    image: Int,
    gradient: ButtonGradient,
    onClick: () -> Unit,
) {
    // A null modifier falls back to Modifier. The clip comes before the background, so the
    // gradient gets the 8dp rounded corners. The clickable comes before the padding, so the 6dp
    // padding is part of the tap area.
    Row(
        (modifier ?: Modifier)
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(gradient.colors))
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services skip it.
        Image(painterResource(image), contentDescription = null, modifier = Modifier.size(20.dp))
        // The text sits 4dp from the icon, with the 12sp title above the 10sp description.
        Column(Modifier.padding(start = 4.dp)) {
            Text(title, color = Color.White, fontSize = 12.sp)
            Text(description, color = Color.White, fontSize = 10.sp)
        }
    }
}
