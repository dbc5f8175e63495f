/*
 * Fixed draw-scope values for when no real ones are at hand: left-to-right layout, a Density of 1
 * and 1, and the unspecified size, shared through defaultInstance.
 */
package app.painter;

import app.density.Density;
import app.density.LayoutDirection;
import app.density.ShapeStyle;

public final class DefaultDrawScopeInfo implements DrawScopeInfo {
   public static final DefaultDrawScopeInfo defaultInstance = new DefaultDrawScopeInfo();
   public static final LayoutDirection layoutDirection;
   public static final Density density;

   @Override
   public final ShapeStyle getDensity() {
      return density;
   }

   @Override
   public final long getSize() {
      // Both 32-bit halves hold a NaN float: the size is unspecified
      return 9205357640488583168L;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return layoutDirection;
   }

   static {
      // defaultInstance is built before this block runs; the getters read these fields only when
      // called, so they still see the set values.
      layoutDirection = LayoutDirection.Ltr;
      density = new Density(1.0F, 1.0F);
   }
}
