/*
 * Holds a popup's id, display order, image URL and link URL, filled by kotlinx serialization
 * through the bitmask constructor. An absent popupId becomes -1, an absent order 0 and absent URLs
 * empty strings. equals and hashCode use the order popupId, displayOrder, imageUrl, linkUrl.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkPopup {
    public static final PopupCompanion Companion = new PopupCompanion();
    public final long popupId;
    public final int displayOrder;
    public final String imageUrl;
    public final String linkUrl;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkPopup(int seen, int displayOrder, long popupId, String imageUrl, String linkUrl) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkPopupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Mask bits follow field order rather than argument order. Bit 1 selects popupId even
        // though displayOrder is the first argument, and bit 2 selects displayOrder.
        this.popupId = (seen & 1) == 0 ? -1L : popupId;
        if ((seen & 2) == 0) {
            this.displayOrder = 0;
        } else {
            this.displayOrder = displayOrder;
        }
        if ((seen & 4) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 8) == 0) {
            this.linkUrl = "";
        } else {
            this.linkUrl = linkUrl;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkPopup)) {
            return false;
        }
        NetworkPopup other = (NetworkPopup) o;
        long popupId = other.popupId;
        if (this.popupId != popupId) {
            return false;
        }
        if (displayOrder != other.displayOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkUrl, other.linkUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long popupId = this.popupId;
        // The folded popupId is times 31, plus displayOrder, then times 31 again before the URLs
        // are added. For popupId 2 and order 1 this part is (2 * 31 + 1) * 31 = 1953.
        int i = ((int) (popupId ^ popupId >>> 32) * 31 + displayOrder) * 31;
        int k = ((imageUrl).hashCode() + (i)) * 31;
        return linkUrl.hashCode() + k;
    }

    @Override
    public final String toString() {
        // Uses the short labels id, order, image and link instead of the field names, so log text
        // differs from the field names.
        return new StringBuilder("NetworkPopup(id=").append(popupId).append(", order=").append(displayOrder)
                .append(", image=").append(imageUrl).append(", link=").append(linkUrl).append(")").toString();
    }
}
