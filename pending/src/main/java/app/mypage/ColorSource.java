/*
 * Supplies a long colour value through ColorProvider, with two shared instances for variants 0 and
 * 1.
 */
package app.mypage;

import graphics.ColorProvider;
import app.theme3.ColorPalette;

public final class ColorSource implements ColorProvider {
   public static final ColorSource FirstColor = new ColorSource(0);
   public static final ColorSource SecondColor = new ColorSource(1);
   public final int variant;

   public ColorSource(int variant) {
      this.variant = variant;
   }

   @Override
   public final long color() {
      // Both branches return ColorPalette.BASE_COLOR, so variant 0, 1 or any other value yields
      // the same colour.
      switch(this.variant) {
      case 0:
         return ColorPalette.BASE_COLOR;
      default:
         return ColorPalette.BASE_COLOR;
      }
   }
}
