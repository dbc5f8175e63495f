/*
 * Shows a point count as black text on a white pill.
 */
package point

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small rounded chip with the points held. */
@Composable
fun PointChip(point: Long) {
    // RoundedCornerShape(50) means fifty percent, so the ends are fully round. The background
    // comes before padding, so it also covers the padding.
    Text("$point P", Modifier.background(Color.White, RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp), color = Color.Black)
}
