package theme

import androidx.compose.ui.graphics.Color

/** Colours of single screens outside the theme's scheme. */
object Palette {
    val spinBackground = Color(0xFF3B2A6B)
}
