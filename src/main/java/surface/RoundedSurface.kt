package surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A surface of the given shape and colour around its content. */
@Composable
fun RoundedSurface(modifier: Modifier = Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = shape, color = color, content = content)
}
