/*
 * Five shared w1.u_2 instances, one per variant 0 to 4, each answering a() with a long taken from
 * ColorPalette.
 */
package app.ui7;

import app.theme3.ColorPalette;

public final class ColorProvider implements w1.u_2 {
   public static final ColorProvider backgroundColor;
   public static final ColorProvider primaryColor;
   public static final ColorProvider secondaryColor;
   public static final ColorProvider surfaceColor;
   public static final ColorProvider tertiaryColor;
   public final int variant;

   static {
      primaryColor = new ColorProvider(0);
      secondaryColor = new ColorProvider(1);
      tertiaryColor = new ColorProvider(2);
      surfaceColor = new ColorProvider(3);
      backgroundColor = new ColorProvider(4);
   }

   public ColorProvider(int variant) {
      this.variant = variant;
   }

   /**
    * Variants 0 to 3 map to Primary, Secondary, Tertiary and Surface, and every other value, such
    * as 4 or 9, falls through to Background.
    */
   @Override
   public final long a() {
      switch(this.variant) {
      case 0:
         return ColorPalette.Primary;
      case 1:
         return ColorPalette.Secondary;
      case 2:
         return ColorPalette.Tertiary;
      case 3:
         return ColorPalette.Surface;
      default:
         return ColorPalette.Background;
      }
   }
}
