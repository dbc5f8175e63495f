package images

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/** A loaded image cut to the shape (a circle unless given); the placeholder drawable shows while it loads and when it fails. */
@Composable
fun ShapedImage(modifier: Modifier, model: Any?, shape: Shape = CircleShape, placeholder: Int? = null) {
    val painter = placeholder?.let { painterResource(it) }
    AsyncImage(model, null, modifier.clip(shape), placeholder = painter, error = painter, contentScale = ContentScale.Crop)
}
