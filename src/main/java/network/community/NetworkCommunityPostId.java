/*
 * Carries a post id with an optional level-up object and an optional thumbnail media type and
 * endpoint, as a serializable value object. id defaults to -1, and the other three fields may be
 * null and default to null in both constructors. equals, hashCode and toString cover the four
 * fields in order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class NetworkCommunityPostId {
    public static final UriResult Companion = new UriResult();
    public final long id;
    public final NetworkLevelUp levelUp;
    /**
     * Held as a plain String rather than an enum, so any text from the input is kept as received.
     */
    public final String thumbnailMediaType;
    public final String thumbnailEndpoint;

    public NetworkCommunityPostId() {
        this.id = -1L;
        this.levelUp = null;
        this.thumbnailMediaType = null;
        this.thumbnailEndpoint = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityPostId)) {
            return false;
        }

        NetworkCommunityPostId networkCommunityPostId = (NetworkCommunityPostId) other;
        if (this.id != networkCommunityPostId.id) {
            return false;
        }

        // Null-safe comparison, so two missing level-ups count as equal.
        if (!Intrinsics.areEqual(this.levelUp, networkCommunityPostId.levelUp)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.thumbnailMediaType, networkCommunityPostId.thumbnailMediaType)) {
            return false;
        }

        return Intrinsics.areEqual(this.thumbnailEndpoint, networkCommunityPostId.thumbnailEndpoint);

    }

    public int hashCode() {
        long idValue = this.id;

        // Nulls hash as 0 throughout; for a default object, id -1 folds to 0 through (int)(v ^ (v
        // >>> 32)) and each other term is 0, so hashCode returns 0.
        int i = ((((int) (idValue ^ (idValue >>> 32))) * 31) + (this.levelUp == null ? 0 : this.levelUp.hashCode())) * 31;
        String mediaType = this.thumbnailMediaType;
        int hashCode = (i + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        String endpoint = this.thumbnailEndpoint;
        return hashCode + (endpoint != null ? endpoint.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityPostId(id=");
        sb.append(this.id);
        sb.append(", levelUp=");
        sb.append(this.levelUp);
        sb.append(", thumbnailMediaType=");
        sb.append(this.thumbnailMediaType);
        sb.append(", thumbnailEndpoint=");
        return sb.append(this.thumbnailEndpoint).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityPostId(int seen, long id, NetworkLevelUp networkLevelUp, String thumbnailMediaType, String thumbnailEndpoint) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityPostIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is id, 2 levelUp, 4 thumbnailMediaType and 8 thumbnailEndpoint; seen 9 keeps the
        // id and endpoint but leaves levelUp and the media type null.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            // A missing levelUp stays null as in the no-arg constructor, and a supplied null is
            // kept as well.
            this.levelUp = null;
        } else {
            this.levelUp = networkLevelUp;
        }
        if ((seen & 4) == 0) {
            this.thumbnailMediaType = null;
        } else {
            this.thumbnailMediaType = thumbnailMediaType;
        }
        if ((seen & 8) == 0) {
            this.thumbnailEndpoint = null;
        } else {
            this.thumbnailEndpoint = thumbnailEndpoint;
        }
    }
}
