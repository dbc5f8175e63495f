/*
 * Immutable serializable reward record holding a thumbnail string, a long named solroro and an int
 * type. The constructor fills absent fields from the seen bitmask, and equals, hashCode and
 * toString cover the three fields in declaration order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCommunityJoinReward {
    public static final NetworkCommunityJoinRewardCompanion Companion = new NetworkCommunityJoinRewardCompanion();
    public final String thumbnail;
    public final long solroro;
    public final int type;

    /**
     * Bits of seen: thumbnail 0x1, solroro 0x2, type 0x4. For example, seen = 0x05 keeps thumbnail
     * and type and sets solroro to 0.
     */
    public NetworkCommunityJoinReward(int seen, String thumbnail, long solroro, int type) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityJoinRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            // An absent thumbnail is the empty string, so the field is non-null unless a set bit
            // arrives with a null argument.
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
        if ((seen & 2) == 0) {
            this.solroro = 0L;
        } else {
            this.solroro = solroro;
        }
        if ((seen & 4) == 0) {
            // A missing type becomes -1, while a missing solroro becomes 0.
            this.type = -1;
        } else {
            this.type = type;
        }
    }

    /**
     * Compares thumbnail with Intrinsics.areEqual and the two numbers with ==, stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkCommunityJoinReward)) {
            return false;
        }
        NetworkCommunityJoinReward other = (NetworkCommunityJoinReward) object;
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (this.solroro != other.solroro) {
            return false;
        }
        return this.type == other.type;
    }

    /**
     * An all-default reward hashes to -1: the empty thumbnail gives 0, a solroro of 0 keeps it at
     * 0, and 0 × 31 + Integer.hashCode(-1) is -1.
     */
    @Override
    public int hashCode() {
        int result = this.thumbnail.hashCode();
        result = result * 31 + Long.hashCode(this.solroro);
        result = result * 31 + Integer.hashCode(this.type);
        return result;
    }

    /**
     * Produces NetworkCommunityJoinReward(thumbnail=..., solroro=..., type=...) with unquoted
     * values.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityJoinReward(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", solroro=");
        sb.append(this.solroro);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
