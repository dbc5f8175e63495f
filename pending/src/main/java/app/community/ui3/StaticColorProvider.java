/*
 * ColorProvider singleton whose getColor always returns ColorPalette.defaultColor, read on each
 * call.
 */
package app.community.ui3;

import color.ColorProvider;
import app.theme3.ColorPalette;

public final class StaticColorProvider implements ColorProvider {
   public static final StaticColorProvider instance = new StaticColorProvider();

   @Override
   public final long getColor() {
      return ColorPalette.defaultColor;
   }
}
