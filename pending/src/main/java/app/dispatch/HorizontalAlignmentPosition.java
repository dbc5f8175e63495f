/*
 * Computes a horizontal offset for content of width i inside a container whose width is the high
 * 32 bits of the packed long. Content at least as wide as the container is centered, which gives
 * zero or a negative offset. Narrower content gets the alignment's result, clamped so it stays
 * inside the container.
 */
package app.dispatch;

import app.modifier.HorizontalAlignment;
import app.density.PixelBounds;
import app.density.LayoutDirection;

import solroro.ui.screens.ComposeScreensKt;

public final class HorizontalAlignmentPosition implements HorizontalPositionProvider {

    public final HorizontalAlignment alignment;

    public HorizontalAlignmentPosition(HorizontalAlignment horizontalAlignment) {
        this.alignment = horizontalAlignment;
    }

    @Override // app.dispatch.HorizontalPositionProvider
    public final int position(PixelBounds layoutMetric, long j, int i, LayoutDirection layoutDirection) {
        int i2 = (int) (j >> 32);
        if (i >= i2) {
            // The direction term multiplies 0.0f, so the factor is 1 in both directions. For
            // example, width 300 in a container of 200 gives round((200 - 300) / 2.0f) = -50.
            return Math.round((1 + (layoutDirection != LayoutDirection.Ltr ? 0.0f * -1 : 0.0f)) * ((i2 - i) / 2.0f));
        }
        // The clamp range 0 to i2 - i keeps the whole width inside; for width 50 in 200 that is 0
        // to 150.
        return ComposeScreensKt.clamp(this.alignment.align(i, i2, layoutDirection), 0, i2 - i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HorizontalAlignmentPosition)) {
                return false;
            }
            HorizontalAlignmentPosition horizontalAlignmentPosition = (HorizontalAlignmentPosition) obj;
            if (!this.alignment.equals(horizontalAlignmentPosition.alignment)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.alignment.bias) * 31;
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
