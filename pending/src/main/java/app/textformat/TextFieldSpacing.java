/*
 * Provides two brushes of the same palette colour at 30% alpha, created once at class load and
 * exposed through getters.
 */
package app.textformat;

import app.ui.theme.ColorTokens;
import app.util.ColorUtils;
import app.graphics.SolidBrush;

public abstract class TextFieldSpacing {
   public static final SolidBrush smallSpacing;
   public static final SolidBrush largeSpacing;

   static {
      long color = ColorTokens.colorSlot26;
      // The two brushes are separate instances even though they share colour and alpha.
      smallSpacing = new SolidBrush(ColorUtils.withAlpha(color, 0.3F));
      largeSpacing = new SolidBrush(ColorUtils.withAlpha(color, 0.3F));
   }

   public static final SolidBrush getLargeSpacing() {
      return largeSpacing;
   }

   public static final SolidBrush getSmallSpacing() {
      return smallSpacing;
   }
}
