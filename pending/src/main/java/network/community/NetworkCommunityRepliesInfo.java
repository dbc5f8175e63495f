/*
 * Carries a list of reply comments and a link string for kotlinx serialization. The no-arg
 * constructor and the seen-mask constructor both default to an empty list and an empty string, so
 * an instance built from seen = 0 equals a default one. childSerializers gives one serializer slot
 * per field, in field order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkCommunityRepliesInfo {
    public static final RepliesInfoCompanion Companion = new RepliesInfoCompanion();
    /**
     * Slot 0 decodes communityReplies as an ArrayList of comment items through
     * NetworkCommunityCommentItemSerializer; slot 1, for the link string, is null.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(NetworkCommunityCommentItemSerializer.INSTANCE), null};
    public final List communityReplies;
    public final String link;

    public NetworkCommunityRepliesInfo() {
        this.communityReplies = EmptyList.INSTANCE;
        this.link = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkCommunityRepliesInfo)) {
            return false;
        }
        NetworkCommunityRepliesInfo networkCommunityRepliesInfo = (NetworkCommunityRepliesInfo) obj;
        return Intrinsics.areEqual(this.communityReplies, networkCommunityRepliesInfo.communityReplies) && Intrinsics.areEqual(this.link, networkCommunityRepliesInfo.link);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1 and "" to 0, so a default instance hashes to 0 + 1 * 31 = 31.
        return this.link.hashCode() + (this.communityReplies.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkCommunityRepliesInfo(communityReplies=" + this.communityReplies + ", link=" + this.link + ')';
    }

    public NetworkCommunityRepliesInfo(int seen, List list, String link) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CommunityRepliesInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 of seen selects the given list and bit 2 the given link; a clear bit discards the
        // argument.
        if ((seen & 1) == 0) {
            this.communityReplies = EmptyList.INSTANCE;
        } else {
            this.communityReplies = list;
        }
        if ((seen & 2) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
    }
}
