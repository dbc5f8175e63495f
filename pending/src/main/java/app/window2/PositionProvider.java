/*
 * Contract that computes a long position from an anchor rectangle, a layout direction and two long
 * values.
 */
package app.window2;

import unit.AnchorRect;
import app.density.LayoutDirection;

public interface PositionProvider {
    long calculatePosition(AnchorRect anchorRect, long j, LayoutDirection layoutDirection, long j2);
}
