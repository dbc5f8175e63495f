package thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.network.vote.VoteType
import coil.compose.AsyncImage
import model.VoteImage
import theme.AppTheme

/** A vote's picture at the top of its detail (an official vote's is wide, the others square); none leaves the plain card. */
@Composable
fun VoteThumbnail(modifier: Modifier = Modifier, type: VoteType, image: VoteImage?) {
    val shape = modifier.fillMaxWidth().aspectRatio(if (type == VoteType.Official) 16f / 9f else 1f)
        .background(AppTheme.colors.backgroundSecondary)
    AsyncImage(model = image?.url, contentDescription = null, modifier = shape, contentScale = ContentScale.Crop)
}
