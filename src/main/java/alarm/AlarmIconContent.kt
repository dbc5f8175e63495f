/*
 * Draws one alarm's theme image with Coil, cropped to fill its box and clipped to a circle;
 * AlarmAdapter calls it only when themeImageUrl is non-empty.
 */
package alarm

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.model2.Alarm
import coil.compose.AsyncImage

/** An alarm row's thumbnail: its artist theme's image, in a circle. */
@Composable
fun AlarmIconContent(alarm: Alarm) {
    // contentDescription is null, so screen readers skip the image.
    AsyncImage(
        model = alarm.themeImageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
