/*
 * Read-only view of a draw scope's density, size and layout direction.
 */
package app.painter;

import app.density.LayoutDirection;
import app.density.ShapeStyle;

public interface DrawScopeInfo {
   ShapeStyle getDensity();

   long getSize();

   LayoutDirection getLayoutDirection();
}
