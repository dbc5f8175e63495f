/*
 * Computes a vertical offset for content of height i inside a container whose height is the low 32
 * bits of the packed long, keeping a margin from both edges. Content that doesn't fit between the
 * margins is centered. Otherwise the alignment's result is clamped to the range from margin to
 * container height minus margin minus content height.
 */
package app.dispatch;

import com.moloco.sdk.a2_2;

import app.modifier.VerticalAlignment;
import app.density.PixelBounds;

import solroro.ui.screens.ComposeScreensKt;

public final class VerticalMarginPosition implements VerticalPositionProvider {

    public final int margin;
    public final VerticalAlignment alignment;

    public VerticalMarginPosition(VerticalAlignment verticalAlignment, int i) {
        this.alignment = verticalAlignment;
        this.margin = i;
    }

    @Override // app.dispatch.VerticalPositionProvider
    public final int position(PixelBounds layoutMetric, long j, int i) {
        int iA;
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        // Example: container 200, margin 16, content 180. Since 180 >= 168, the content is
        // centered at round(10.0) = 10, and the margin is ignored.
        if (i >= i2 - (i3 * 2)) {
            // (1 + 0.0f) is just 1, so this is plain centering; a negative result means the
            // content overflows both edges.
            return Math.round((1 + 0.0f) * ((i2 - i) / 2.0f));
        }
        VerticalAlignment verticalAlignment = this.alignment;
        iA = verticalAlignment.align(i, i2);
        // With container 200, margin 16 and content 100, any aligned value is clamped into 16 to
        // 84.
        return ComposeScreensKt.clamp(iA, i3, (i2 - i3) - i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalMarginPosition)) {
                return false;
            }
            VerticalMarginPosition verticalMarginPosition = (VerticalMarginPosition) obj;
            if (!this.alignment.equals(verticalMarginPosition.alignment) || this.margin != verticalMarginPosition.margin) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the alignment's bias and the margin, the same two things equals compares.
        return (Float.floatToIntBits(this.alignment.bias) * 31) + this.margin;
    }

    public final String toString() {
        StringBuilder sbU = new StringBuilder("Vertical(alignment=");
        sbU.append(this.alignment);
        sbU.append(", margin=");
        return a2_2.d(sbU, this.margin, ')');
    }
}
