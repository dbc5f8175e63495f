/*
 * Places a menu vertically relative to an anchor. The result is the anchor's top, plus the anchor
 * alignment's point within the anchor height, minus the menu alignment's point within the menu
 * height i, plus a fixed offset. There is no direction parameter, and the result isn't clamped to
 * any container.
 */
package app.dispatch;

import com.moloco.sdk.a2_2;

import app.modifier.VerticalAlignment;
import app.density.PixelBounds;

import app.text.StringBuilderUtils;

public final class VerticalMenuPositioner implements VerticalPositionProvider {

    public final VerticalAlignment anchorAlignment;
    /**
     * The constructor takes menuAlignment first and anchorAlignment second.
     */
    public final VerticalAlignment menuAlignment;
    public final int offset;

    public VerticalMenuPositioner(VerticalAlignment verticalAlignment, VerticalAlignment verticalAlignment2, int i) {
        this.menuAlignment = verticalAlignment;
        this.anchorAlignment = verticalAlignment2;
        this.offset = i;
    }

    @Override // app.dispatch.VerticalPositionProvider
    public final int position(PixelBounds layoutMetric, long j, int i) {
        int iB = layoutMetric.height();
        // Both alignments are evaluated from 0, so each gives a distance into its own box rather
        // than an absolute position.
        int iA = this.anchorAlignment.align(0, iB);
        // Example: with top 40, anchor height 30, anchorAlignment.align returning 30,
        // menuAlignment.align returning 0 and offset 4, the result is 40 + 30 - 0 + 4 = 74.
        return layoutMetric.top + iA + (-this.menuAlignment.align(0, i)) + this.offset;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalMenuPositioner)) {
                return false;
            }
            VerticalMenuPositioner verticalMenuPositioner = (VerticalMenuPositioner) obj;
            if (!this.menuAlignment.equals(verticalMenuPositioner.menuAlignment) || !this.anchorAlignment.equals(verticalMenuPositioner.anchorAlignment) || this.offset != verticalMenuPositioner.offset) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return StringBuilderUtils.hashFloat(this.anchorAlignment.bias, Float.floatToIntBits(this.menuAlignment.bias) * 31, 31) + this.offset;
    }

    public final String toString() {
        StringBuilder sbU = new StringBuilder("Vertical(menuAlignment=");
        sbU.append(this.menuAlignment);
        sbU.append(", anchorAlignment=");
        sbU.append(this.anchorAlignment);
        sbU.append(", offset=");
        return a2_2.d(sbU, this.offset, ')');
    }
}
