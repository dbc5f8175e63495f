/*
 * Carries one ad's id, image URL, name and HTML content, with equals, hashCode and toString over
 * all four. The no-argument constructor and the mask constructor with no bits set give the same
 * defaults: id -1 and empty strings.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAdDetail {
    public static final NetworkAdDetailCompanion Companion = new NetworkAdDetailCompanion();

    public final long id;
    public final String name;
    public final String contentHtmlData;
    public final String imageUrl;

    public NetworkAdDetail() {
        this.id = -1L;
        this.imageUrl = "";
        this.name = "";
        this.contentHtmlData = "";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkAdDetail)) {
            return false;
        }
        NetworkAdDetail networkAdDetail = (NetworkAdDetail) other;
        // Fields are compared in the order id, imageUrl, name, contentHtmlData, which is also the
        // order hashCode and toString use.
        if (this.id != networkAdDetail.id || !Intrinsics.areEqual(this.imageUrl, networkAdDetail.imageUrl) || !Intrinsics.areEqual(this.name, networkAdDetail.name) || !Intrinsics.areEqual(this.contentHtmlData, networkAdDetail.contentHtmlData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Polynomial hash with multiplier 31: ((idHash*31 + imageUrl)*31 + name)*31 +
        // contentHtmlData. Objects that compare equal therefore get the same hash.
        return this.contentHtmlData.hashCode() + ((this.name).hashCode() + (((this.imageUrl).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkAdDetail(id=");
        sb.append(this.id);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", contentHtmlData=");
        return sb.append(this.contentHtmlData).append(")").toString();
    }

    /**
     * Bit 0 is id, bit 1 imageUrl, bit 2 name and bit 3 contentHtmlData; the parameter order
     * follows the bits, not the field declarations. Example: seen 5 keeps id and name and leaves
     * imageUrl and contentHtmlData empty.
     */
    public NetworkAdDetail(int seen, long id, String imageUrl, String name, String contentHtmlData) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAdDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.contentHtmlData = "";
        } else {
            this.contentHtmlData = contentHtmlData;
        }
    }
}
