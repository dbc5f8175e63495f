/*
 * Stores arguments for a clipped image and, when invoked inside composition, passes modifier,
 * state, shape and the enabled float to ClippedImage as its image data, shape and content scale.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class SurfaceContentLambda(
    private val modifier: Modifier,
    private val state: Any,
    private val shape: Shape,
    private val enabled: Float,
    private val backgroundColor: Int,
    private val backgroundElevation: Int
){
    @Composable
    operator fun invoke() {
        ClippedImage(
            modifier = modifier,
            imageData = state,
            shape = shape,
            contentScale = enabled
        )
    }
}
