/*
 * Single-method contract for an integer horizontal position that depends on layout direction.
 */
package app.dispatch;

import app.density.PixelBounds;
import app.density.LayoutDirection;

public interface HorizontalPositionProvider {
    int position(PixelBounds layoutMetric, long j, int i, LayoutDirection layoutDirection);
}
