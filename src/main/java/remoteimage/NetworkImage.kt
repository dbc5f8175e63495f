package remoteimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** A picture loaded from its URL (Coil). */
@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier) = AsyncImage(model = url, contentDescription = null, modifier = modifier)
