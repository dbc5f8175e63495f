package app.feature

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import app.theme4.ThemeStyles
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** Loading and error slots for SubcomposeAsyncImage. */
object SubcomposeImageSlots {
    /** Full-size shimmer placeholder while the image loads. */
    val loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Spacer(Modifier.fillMaxSize().composed(factory = ShimmerModifier))
    }

    /** Full-size fallback painted when loading fails. */
    val error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        Spacer(Modifier.fillMaxSize().paint(ThemeStyles.secondaryStyle))
    }
}
