/*
 * Builds a clickable Surface with the caller's shape, fill and optional border, and centres the
 * content in a Box inside it; the Surface clips that content to the shape and takes the click.
 */
package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A button of the given shape, fill and border, its content centred. */
@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // Size and padding come only from modifier, and a null border draws no outline.
    Surface(onClick = onClick, modifier = modifier, shape = shape, color = backgroundColor, border = border) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}
