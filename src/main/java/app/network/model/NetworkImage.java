/*
 * Immutable image entry of a string and an int view order. Its mask constructor marks which values
 * arrived and replaces absent ones with "" and 0. equals, hashCode and toString use both fields.
 */
package app.network.model;


@kotlinx.serialization.Serializable
public final class NetworkImage {

    public static final NetworkResourceCompanion Companion = new NetworkResourceCompanion();
    public final String image;
    public final int viewOrder;

    public NetworkImage(int __index_bit0, int viewOrder, String image) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkImageSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 governs image and bit 2 viewOrder, so mask 1 keeps the given image and sets
        // viewOrder to 0.
        this.image = (__index_bit0 & (1)) == 0 ? "" : image;
        if ((__index_bit0 & (2)) == 0) {
            this.viewOrder = 0;
        } else {
            this.viewOrder = viewOrder;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkImage)) return false;
        NetworkImage that = (NetworkImage) other;
        if (!java.util.Objects.equals(this.image, that.image)) return false;
        if (this.viewOrder != that.viewOrder) return false;
        return true;
    }

    public final int hashCode() {
        // image.hashCode is called directly, so image must be non-null; viewOrder is added as 31
        // times that plus its int value.
        int result = this.image.hashCode();
        result = 31 * result + Integer.hashCode(this.viewOrder);
        return result;
    }

    public final String toString() {
        return "NetworkImage(image=" + this.image + ", viewOrder=" + this.viewOrder + ")";
    }
}
