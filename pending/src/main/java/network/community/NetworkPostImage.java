/*
 * Describes one image attached to a post: an id, a creation time, an endpoint string, a media
 * type, a postId and a viewOrder int. Instances come from the seen1 constructor, which substitutes
 * defaults for fields the input lacked. equals, hashCode and toString cover all six fields in
 * constructor order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkPostImage {
    public static final NetworkPostImageCompanion Companion = new NetworkPostImageCompanion();

    public final long id;

    /**
     * Compared with Intrinsics.areEqual, so two Instant objects match when their own equals says
     * so.
     */
    public final Instant createTime;

    public final String endpoint;

    public final ImageMediaType mediaType;

    public final long postId;

    public final int viewOrder;

    /**
     * Returns false at the first differing field; mediaType is an enum and compares by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkPostImage)) return false;
        NetworkPostImage that = (NetworkPostImage) obj;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.createTime, that.createTime)) return false;
        if (!Intrinsics.areEqual(this.endpoint, that.endpoint)) return false;
        if (this.mediaType != that.mediaType) return false;
        if (this.postId != that.postId) return false;
        return this.viewOrder == that.viewOrder;
    }

    /**
     * Multiplier-31 fold in the order id, createTime, endpoint, mediaType, postId, viewOrder. With
     * the default id -1 the first term is (int) (-1 ^ (-1 >>> 32)) = 0, so the running value
     * starts from createTime's hash.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int hash = ((this.createTime).hashCode() + ((int) (id ^ (id >>> 32)) * 31)) * 31;
        hash = ((this.endpoint).hashCode() + (hash)) * 31;
        hash = (this.mediaType.hashCode() + hash) * 31;
        // postId folds the same way as id, and viewOrder is then added as a plain int after the
        // last multiply.
        long postId = this.postId;
        return (hash + (int) (postId ^ (postId >>> 32))) * 31 + this.viewOrder;
    }

    /**
     * Prints fields in the same order as the seen1 bits.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkPostImage(id=");
        sb.append(this.id);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", viewOrder=");
        return sb.append(this.viewOrder).append(")").toString();
    }

    /**
     * seen1 bits 1, 2, 4, 8, 16 and 32 mark id, createTime, endpoint, mediaType, postId and
     * viewOrder. Absent ids become -1, viewOrder 0, endpoint "", and createTime
     * ZeroIds.zeroId.
     */
    public NetworkPostImage(int seen1, long id, Instant createTime, String endpoint, ImageMediaType mediaType, long postId, int viewOrder) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, NetworkPostImageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.createTime = ids.ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
        if ((seen1 & 4) == 0) {
            this.endpoint = "";
        } else {
            this.endpoint = endpoint;
        }
        // An absent mediaType becomes ImageMediaType.Jpeg.
        if ((seen1 & 8) == 0) {
            this.mediaType = ImageMediaType.Jpeg;
        } else {
            this.mediaType = mediaType;
        }
        if ((seen1 & 16) == 0) {
            this.postId = -1L;
        } else {
            this.postId = postId;
        }
        if ((seen1 & 32) == 0) {
            this.viewOrder = 0;
        } else {
            this.viewOrder = viewOrder;
        }
    }
}
