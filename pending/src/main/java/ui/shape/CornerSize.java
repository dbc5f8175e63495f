/*
 * Contract for turning a corner size into a pixel value from a long size and a ShapeStyle.
 */
package ui.shape;

import app.density.ShapeStyle;

public interface CornerSize {
    float resolve(long length, ShapeStyle density);
}
