/*
 * Pairs one comment item with an optional level-up record, built either as an empty default or
 * from a seen bitmask during deserialization. The defaults are a fresh NetworkCommunityCommentItem
 * and a null levelUp. equals, hashCode and toString all accept that null.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import network.community.model.NetworkCommunityCommentItem;

@Serializable
public final class NetworkCommunityCommentInfo {
    public static final NetworkCommunityCommentInfoCompanion Companion = new NetworkCommunityCommentInfoCompanion();
    public final NetworkCommunityCommentItem communityReply;
    /**
     * Left null whenever the input omits it, so readers must check it before use.
     */
    public final NetworkLevelUp levelUp;

    public NetworkCommunityCommentInfo() {
        // Each default instance gets its own new item object, so whether two defaults are equal
        // depends on NetworkCommunityCommentItem.equals.
        this.communityReply = new NetworkCommunityCommentItem();
        this.levelUp = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkCommunityCommentInfo)) {
            return false;
        }
        NetworkCommunityCommentInfo networkCommunityCommentInfo = (NetworkCommunityCommentInfo) other;
        return Intrinsics.areEqual(this.communityReply, networkCommunityCommentInfo.communityReply) && Intrinsics.areEqual(this.levelUp, networkCommunityCommentInfo.levelUp);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.communityReply.hashCode() * 31;
        NetworkLevelUp networkLevelUp = this.levelUp;
        // A null levelUp contributes 0, so with no level-up the result is
        // communityReply.hashCode() * 31.
        return hashCode + (networkLevelUp == null ? 0 : networkLevelUp.hashCode());
    }

    @Override
    public final String toString() {
        return "NetworkCommunityCommentInfo(communityReply=" + this.communityReply + ", levelUp=" + this.levelUp + ')';
    }

    public NetworkCommunityCommentInfo(int seen, NetworkCommunityCommentItem communityReply, NetworkLevelUp levelUp) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityCommentInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bit 1 of seen covers communityReply and bit 2 covers levelUp; a clear bit ignores
            // the argument and stores the default.
            if ((seen & 1) == 0) {
                this.communityReply = new NetworkCommunityCommentItem();
            } else {
                this.communityReply = communityReply;
            }

            if ((seen & 2) == 0) {
                this.levelUp = null;
            } else {
                this.levelUp = levelUp;
            }

        }
    }
}
