/*
 * Immutable serializable pair of an image string and its view order, compared by value. The only
 * constructor takes a presence mask: an absent image becomes the empty string and an absent
 * viewOrder becomes 0. equals, hashCode and toString each cover image first and then viewOrder.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class Image {
    public static final ImageCompanion Companion = new ImageCompanion();
    public final String image;
    public final int viewOrder;

    // Deserialization constructor: each bit of i marks a field that was present
    public Image(int i, int viewOrder, String image) {
        // The remaining checks assign each field from its argument or from a default, so the
        // object never holds an unassigned final field.
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkImageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Parameter order differs from bit order: bit 0 is image, bit 1 is viewOrder.
        if ((i & 1) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((i & 2) == 0) {
            this.viewOrder = 0;
        } else {
            this.viewOrder = viewOrder;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        if (!java.util.Objects.equals(this.image, image.image)) {
            return false;
        }
        return this.viewOrder == image.viewOrder;
    }

    @Override
    public final int hashCode() {
        // Image's string hash is multiplied by 31 and viewOrder is added as is. Two images with
        // the same string and view orders 1 and 2 therefore hash exactly 1 apart.
        return (this.image.hashCode() * 31) + this.viewOrder;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NetworkImage(image=");
        m.append(this.image);
        m.append(", viewOrder=");
        m.append(this.viewOrder);
        m.append(")");
        return m.toString();
    }
}
