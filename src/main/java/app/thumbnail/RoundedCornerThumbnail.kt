package app.thumbnail

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.component.ImageShape
import app.ui.vote.ArtistCard

/** An image in [shape] that calls [onClick] when tapped, while [enabled]. */
@Composable
fun RoundedCornerThumbnail(modifier: Modifier = Modifier, imageUrl: String, shape: ImageShape, onClick: () -> Unit, enabled: Boolean) {
    ArtistCard(modifier.clickable(enabled = enabled, onClick = onClick), imageUrl, shape)
}
