/*
 * Draws an artist's image clipped to a circle inside a box. The box has a surface-coloured
 * rectangular background between two 2 dp paddings, so the image sits 2 dp inside that background
 * and 4 dp inside the outer bounds.
 */
package app.punch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.model.Artist
import androidx.compose.foundation.shape.CircleShape
import app.ui.theme.AppTheme as Theme
import images.ShapedImage

@Composable
fun CircleIconContent(artist: Artist) {
    Box(
        Modifier
            .padding(2.dp)
            .background(Theme.colors.surface, RectangleShape)
            .padding(2.dp)
    ) {
        // matchParentSize fits the image to the box's padded content area without changing the
        // box's own size.
        ShapedImage(
            Modifier.matchParentSize(),
            artist.imageUrl,
            CircleShape,
        )
    }
}
