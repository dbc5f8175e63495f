// Stand-in: the zoomable modifier of the telephoto library (not served by the registry here), for
// app/vote/ui2/VoteScreens.kt's zoomable image: pinch to zoom and pan, a tap handed on, resetZoom back to 1x.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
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

class ZoomableState {
    var scale by mutableFloatStateOf(1f)
        internal set
    var offset by mutableStateOf(Offset.Zero)
        internal set

    suspend fun resetZoom() {
        scale = 1f
        offset = Offset.Zero
    }
}

@Composable
fun rememberZoomableState(): ZoomableState = remember { ZoomableState() }

fun Modifier.zoomable(state: ZoomableState, enabled: Boolean = true, onClick: ((Offset) -> Unit)? = null): Modifier =
    this
        .pointerInput(state, enabled) {
            if (enabled) detectTransformGestures { _, pan, zoom, _ ->
                state.scale = (state.scale * zoom).coerceIn(1f, 5f)
                // Pan here is not kept within the content's bounds and zoom ignores the pinch
                // centroid, unlike telephoto, which zooms around the fingers and holds the content
                // in its bounds.
                state.offset = if (state.scale == 1f) Offset.Zero else state.offset + pan
            }
        }
        .pointerInput(onClick) { if (onClick != null) detectTapGestures(onTap = onClick) }
        .graphicsLayer {
            scaleX = state.scale
            scaleY = state.scale
            translationX = state.offset.x
            translationY = state.offset.y
        }
