/*
 * Builds two distinct brushes from palette slot 25, each at 30% alpha, once at class load.
 */
package app.theme2;

import app.theme.ColorPalette;
import app.util.ColorUtils;
import app.graphics.SolidBrush;

public abstract class AppSpacing {
   public static final SolidBrush smallSpacing;
   public static final SolidBrush largeSpacing;

   static {
      long color = ColorPalette.colorSlot25;
      smallSpacing = new SolidBrush(ColorUtils.withAlpha(color, 0.3F));
      largeSpacing = new SolidBrush(ColorUtils.withAlpha(color, 0.3F));
   }
}
