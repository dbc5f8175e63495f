/*
 * Immutable wrapper around one url string. It is built with no arguments, or from a mask whose bit
 * 1 says whether url arrived; in both cases a missing url becomes "".
 */
package app.network.model;


@kotlinx.serialization.Serializable
public final class NetworkUrl {

    public static final NetworkUrlCompanion Companion = new NetworkUrlCompanion();
    public final String url;

    public NetworkUrl() {
        this.url = "";
    }

    public NetworkUrl(int __index_bit0, String url) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkUrlSerializer.INSTANCE.getDescriptor());
        }
        // Mask 0 and the no-argument constructor give the same object, url "".
        if ((__index_bit0 & (1)) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkUrl)) return false;
        NetworkUrl that = (NetworkUrl) other;
        if (!java.util.Objects.equals(this.url, that.url)) return false;
        return true;
    }

    public final int hashCode() {
        // Hashing and equality rest on url alone, so instances with the same url are
        // interchangeable as map keys.
        return this.url.hashCode();
    }

    public final String toString() {
        return "NetworkUrl(url=" + this.url + ")";
    }
}
