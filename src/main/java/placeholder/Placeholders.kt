package placeholder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** What an image shows while it loads (light grey) and when it fails (a darker grey). */
object Placeholders {
    val Loading: Painter = ColorPainter(Color(0xFFEEEEEE))
    val Error: Painter = ColorPainter(Color(0xFFBDBDBD))
}
