/*
 * Two solid brushes, each palette slot 25 at 30% alpha, created once when the object initializes.
 */
package app.theme2

import androidx.compose.ui.graphics.SolidColor
import app.theme.ColorPalette

object AppSpacing {
   private val color = ColorPalette.colorSlot25

   @JvmField
   val smallSpacing = SolidColor(color.copy(alpha = 0.3f))

   @JvmField
   val largeSpacing = SolidColor(color.copy(alpha = 0.3f))
}
