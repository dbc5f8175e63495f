package app.notice.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.model2.Notice
import coil.compose.AsyncImage

/** A notice row's theme image (DividerContentLambda kind 1): its artist theme's image, in a circle, as the alarm rows show theirs. */
@Composable
fun NoticeThemeImage(notice: Notice) {
    AsyncImage(
        model = notice.themeImageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().clip(CircleShape),
        contentScale = ContentScale.Crop,
    )
}
