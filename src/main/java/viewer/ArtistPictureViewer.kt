package viewer

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import app.model.Artist
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException
import kr.landebex.solroro.util.ImageUtil

/** An artist's picture filling the viewer's page; pinched to zoom (from 1x to 5x) when [zoomEnabled], a drag pans it only while zoomed (else the pager takes it); a tap goes to [onTap]. */
@Composable
fun ZoomableImage(image: Artist, zoomEnabled: Boolean, onTap: (Offset) -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val transform = rememberTransformableState { zoom, pan, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
    AsyncImage(
        model = image.imageUrl,
        contentDescription = image.name,
        contentScale = ContentScale.Fit,
        modifier = Modifier.fillMaxSize()
            .pointerInput(Unit) { detectTapGestures(onTap = onTap) }
            .transformable(transform, canPan = { scale > 1f }, enabled = zoomEnabled)
            .graphicsLayer { scaleX = scale; scaleY = scale; translationX = offset.x; translationY = offset.y },
    )
}

/** Saves the artist's picture in the pictures folder (ImageUtil.saveImage); its URI, or null when it could not be saved. */
suspend fun saveImage(context: Context, image: Artist): Uri? = withContext(Dispatchers.IO) {
    val target = Glide.with(context).asBitmap().load(image.imageUrl).submit()
    try {
        ImageUtil.saveImage(context, target.get(), type = ImageUtil.Type.Jpeg)
    } catch (e: ExecutionException) {
        null
    } finally {
        Glide.with(context).clear(target)
    }
}
