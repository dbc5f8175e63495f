package app.textformat

import androidx.compose.ui.graphics.SolidColor
import app.theme.ColorPalette

object TextFieldSpacing {
   // Both brushes share this color at 0.3 alpha.
   private val color = ColorPalette.colorSlot26

   @JvmField
   val smallSpacing = SolidColor(color.copy(alpha = 0.3f))

   @JvmField
   val largeSpacing = SolidColor(color.copy(alpha = 0.3f))
}
