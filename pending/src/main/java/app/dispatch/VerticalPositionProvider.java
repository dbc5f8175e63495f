/*
 * Computes one integer vertical position; unlike the horizontal contract, it takes no layout
 * direction.
 */
package app.dispatch;

import app.density.PixelBounds;

public interface VerticalPositionProvider {
    int position(PixelBounds layoutMetric, long j, int i);
}
