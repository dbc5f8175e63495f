package app.theme4

import androidx.compose.ui.graphics.painter.ColorPainter
import app.theme.ColorPalette as Slots

/** The images' stand-in painters: a plain fill while a picture loads, another where it fails. */
object ThemeStyles {
    val primaryStyle = ColorPainter(Slots.colorSlot13) // secondaryBackground
    val secondaryStyle = ColorPainter(Slots.colorSlot25) // disabledBackground
}
