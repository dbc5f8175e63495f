/*
 * Immutable pair of a link string and its FloatingInfoLinkType. It is built either with no
 * arguments or from a bit mask naming which of the two arrived. equals, hashCode and toString use
 * both fields.
 */
package app.network.model;

import network.model.FloatingInfoLinkType;


@kotlinx.serialization.Serializable
public final class NetworkLinkInfo {

    public static final NetworkLinkInfoCompanion Companion = new NetworkLinkInfoCompanion();
    public final String link;
    public final FloatingInfoLinkType linkType;

    /**
     * Gives the same values as the mask constructor with mask 0: an empty link and FloatingInfoLinkType.App.
     */
    public NetworkLinkInfo() {
        this.link = "";
        this.linkType = FloatingInfoLinkType.App;
    }

    public NetworkLinkInfo(int __index_bit0, String link, FloatingInfoLinkType linkType) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkLinkInfoSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 governs link and bit 2 linkType, so mask 2 keeps the given type and sets link to
        // "".
        this.link = (__index_bit0 & (1)) == 0 ? "" : link;
        if ((__index_bit0 & (2)) == 0) {
            this.linkType = FloatingInfoLinkType.App;
        } else {
            this.linkType = linkType;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkLinkInfo)) return false;
        NetworkLinkInfo that = (NetworkLinkInfo) other;
        if (!java.util.Objects.equals(this.link, that.link)) return false;
        // linkType is compared by reference with !=; link goes through Objects.equals.
        if (this.linkType != that.linkType) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on link and linkType directly, so both must be non-null. Both defaults
        // are non-null.
        int result = this.link.hashCode();
        result = 31 * result + this.linkType.hashCode();
        return result;
    }

    public final String toString() {
        return "NetworkLinkInfo(link=" + this.link + ", linkType=" + this.linkType + ")";
    }
}
