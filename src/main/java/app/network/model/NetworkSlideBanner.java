/*
 * Immutable banner record of an id, an image URL, a link with its FloatingInfoLinkType, a display
 * order, a title, and a start and an end Instant. Its mask constructor copies each argument whose
 * bit is set and otherwise puts in a fixed default, so a partly filled payload still gives every
 * field a value. equals, hashCode and toString use all eight fields in declaration order.
 */
package app.network.model;

import network.model.FloatingInfoLinkType;

import kotlinx.datetime.Instant;
import ids.ZeroIds;

@kotlinx.serialization.Serializable
public final class NetworkSlideBanner {

    /**
     * Companion returns NetworkSlideBannerSerializer.INSTANCE, the serializer whose descriptor the
     * missing-field call passes.
     */
    public static final NetworkSlideBannerCompanion Companion = new NetworkSlideBannerCompanion();
    public final long id;
    public final String imageUrl;
    public final String link;
    public final FloatingInfoLinkType linkType;
    public final int order;
    public final String title;
    public final Instant startDateTime;
    public final Instant endDateTime;

    /**
     * One mask bit per field in parameter order, from 1 for id to 128 for endDateTime, so mask 255
     * means all eight arrived. Absent id and order become -1, strings "", linkType App, and both
     * times ZeroIds.zeroId. For example, mask 19 (16+2+1) keeps id, imageUrl and
     * order, and the rest fall back.
     */
    public NetworkSlideBanner(int __index_bit0,
                              long id,
                              String imageUrl,
                              String link,
                              FloatingInfoLinkType linkType,
                              int order,
                              String title,
                              Instant startDateTime,
                              Instant endDateTime) {

        if (((__index_bit0 & (0))) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(__index_bit0, 0, NetworkSlideBannerSerializer.INSTANCE.getDescriptor());
        }
        this.id = (__index_bit0 & (1)) == 0 ? -1 : id;
        if ((__index_bit0 & (2)) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((__index_bit0 & (4)) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
        if ((__index_bit0 & (8)) == 0) {
            this.linkType = FloatingInfoLinkType.App;
        } else {
            this.linkType = linkType;
        }
        if ((__index_bit0 & (16)) == 0) {
            this.order = -1;
        } else {
            this.order = order;
        }
        if ((__index_bit0 & (32)) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((__index_bit0 & (64)) == 0) {
            // Both times share ZeroIds.zeroId as their default, so a banner with neither time bit
            // set has equal start and end.
            this.startDateTime = ZeroIds.zeroId;
        } else {
            this.startDateTime = startDateTime;
        }
        if ((__index_bit0 & (128)) == 0) {
            this.endDateTime = ZeroIds.zeroId;
        } else {
            this.endDateTime = endDateTime;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkSlideBanner)) return false;
        NetworkSlideBanner that = (NetworkSlideBanner) other;
        if (this.id != that.id) return false;
        if (!java.util.Objects.equals(this.imageUrl, that.imageUrl)) return false;
        if (!java.util.Objects.equals(this.link, that.link)) return false;
        // linkType is compared by reference with !=, while the strings and both Instants go
        // through Objects.equals.
        if (this.linkType != that.linkType) return false;
        if (this.order != that.order) return false;
        if (!java.util.Objects.equals(this.title, that.title)) return false;
        if (!java.util.Objects.equals(this.startDateTime, that.startDateTime)) return false;
        if (!java.util.Objects.equals(this.endDateTime, that.endDateTime)) return false;
        return true;
    }

    /**
     * Combines fields as 31*result + hash in declaration order. hashCode is called directly on the
     * strings, linkType and both Instants, so none may be null. The default id -1 adds 0 through
     * Long.hashCode, while the default order -1 adds -1 through Integer.hashCode.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = 31 * result + this.imageUrl.hashCode();
        result = 31 * result + this.link.hashCode();
        result = 31 * result + this.linkType.hashCode();
        result = 31 * result + Integer.hashCode(this.order);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.startDateTime.hashCode();
        result = 31 * result + this.endDateTime.hashCode();
        return result;
    }

    /**
     * Lists all eight fields as name=value, the Instants through their own toString.
     */
    public final String toString() {
        return "NetworkSlideBanner(id=" + this.id + ", imageUrl=" + this.imageUrl + ", link=" + this.link + ", linkType=" + this.linkType + ", order=" + this.order + ", title=" + this.title + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ")";
    }
}
