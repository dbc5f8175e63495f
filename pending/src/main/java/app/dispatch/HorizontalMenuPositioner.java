/*
 * Places a menu horizontally against an anchor rectangle. It combines four terms: the anchor's
 * left edge, the point on the anchor picked by one alignment, the negated point on the menu picked
 * by the other, and a fixed offset. Equality covers both alignments and the offset.
 */
package app.dispatch;

import com.moloco.sdk.a2_2;

import app.modifier.Alignment;
import app.density.PixelBounds;
import app.density.LayoutDirection;

import app.text.StringBuilderUtils;
import app.util.StringUtils;

public final class HorizontalMenuPositioner implements HorizontalPositionProvider {

    public final int offset;
    /**
     * The constructor takes menuAlignment first and anchorAlignment second, so mixing up the
     * argument order swaps their roles.
     */
    public final Alignment anchorAlignment;
    public final Alignment menuAlignment;

    public HorizontalMenuPositioner(Alignment alignment, Alignment alignment2, int i) {
        this.menuAlignment = alignment;
        this.anchorAlignment = alignment2;
        this.offset = i;
    }

    @Override // app.dispatch.HorizontalPositionProvider
    public final int position(PixelBounds layoutMetric, long j, int i, LayoutDirection layoutDirection) {
        int iD = layoutMetric.width();
        // The anchor point is measured within the anchor's own width, starting from 0, and the
        // menu point within the menu width i. Both are then shifted to the anchor's left edge.
        int iA = this.anchorAlignment.align(0, iD, layoutDirection);
        int iA2 = -this.menuAlignment.align(0, i, layoutDirection);
        // The offset is mirrored for right-to-left layouts
        int i2 = layoutDirection != LayoutDirection.Ltr ? -this.offset : this.offset;
        // With left 100, an anchor point of 80, a menu point of 60 and offset 8 in LTR, the terms
        // passed here are 100, 80, -60 and 8.
        return StringUtils.sum(layoutMetric.left, iA, iA2, i2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HorizontalMenuPositioner)) {
                return false;
            }
            HorizontalMenuPositioner horizontalMenuPositioner = (HorizontalMenuPositioner) obj;
            if (!this.menuAlignment.equals(horizontalMenuPositioner.menuAlignment) || !this.anchorAlignment.equals(horizontalMenuPositioner.anchorAlignment) || this.offset != horizontalMenuPositioner.offset) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return StringBuilderUtils.hashFloat(this.anchorAlignment.bias, Float.floatToIntBits(this.menuAlignment.bias) * 31, 31) + this.offset;
    }

    public final String toString() {
        StringBuilder sbU = new StringBuilder("Horizontal(menuAlignment=");
        sbU.append(this.menuAlignment);
        sbU.append(", anchorAlignment=");
        sbU.append(this.anchorAlignment);
        sbU.append(", offset=");
        return a2_2.d(sbU, this.offset, ')');
    }
}
