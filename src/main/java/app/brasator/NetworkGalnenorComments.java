/*
 * Holds one comment thread from the network: a parent comment, its replies and a reply count.
 * kotlinx.serialization builds it through the bitmask constructor, which fills any absent property
 * with a default. The no-argument constructor gives the same all-default value. equals, hashCode
 * and toString cover all three properties in the same order.
 */
package app.brasator;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorComments {
    /**
     * Slots follow property order. Only replyList, at slot 1, needs a list serializer, and that
     * serializer is built once around NetworkCommentSerializer.INSTANCE.
     */
    public static final KSerializer[] $childSerializers;
    public static final NetworkEntryCompanion Companion = new NetworkEntryCompanion();
    /**
     * Taken as sent, not derived from replyList.size, so the count and the list can disagree.
     */
    public final long replyCount;
    public final List replyList;
    public final NetworkComment parentComment;

    static {
        NetworkCommentSerializer commentSerializer = NetworkCommentSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{null, new kotlinx.serialization.internal.ArrayListSerializer(commentSerializer), null};
    }

    // Deserialization constructor: each bit of seen marks a property present in the input.
    public NetworkGalnenorComments(int seen, long replyCount, List replyList, NetworkComment parentComment) {
        super();
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorCommentsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            long replyCountValue;
            // Bit 1 is replyCount, bit 2 is replyList and bit 4 is parentComment. When a bit is
            // clear the matching argument is ignored, so seen = 4 keeps only parentComment and
            // yields replyCount 0 and an empty list.
            if ((seen & 1) == 0) {
                replyCountValue = 0L;
            } else {
                replyCountValue = replyCount;
            }

            this.replyCount = replyCountValue;
            List replyListValue;
            if ((seen & 2) == 0) {
                replyListValue = kotlin.collections.CollectionsKt.emptyList();
            } else {
                replyListValue = replyList;
            }

            this.replyList = replyListValue;
            NetworkComment parentCommentValue;
            if ((seen & 4) == 0) {
                // A missing parentComment gets a fresh NetworkComment for each instance rather than a
                // shared one.
                parentCommentValue = new NetworkComment();
            } else {
                parentCommentValue = parentComment;
            }

            this.parentComment = parentCommentValue;
        }
    }

    /**
     * Produces the same values a deserialized object gets when seen is 0.
     */
    public NetworkGalnenorComments() {
        super();
        List emptyReplies = kotlin.collections.CollectionsKt.emptyList();
        NetworkComment emptyParent = new NetworkComment();
        this.replyCount = 0L;
        this.replyList = emptyReplies;
        this.parentComment = emptyParent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkGalnenorComments)) {
            return false;
        } else {
            NetworkGalnenorComments comments = (NetworkGalnenorComments) other;
            if (this.replyCount != comments.replyCount) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.replyList, comments.replyList)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.parentComment, comments.parentComment);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XORing its halves, then mixes in the list hash and the
        // parent hash with factor 31. Example: replyCount 0 and an empty list (list hash 1) give
        // (0 * 31 + 1) * 31 = 31, plus the parent comment's hash.
        long count = this.replyCount;
        int result = (int) (count ^ count >>> 32);
        result = ((result * 31) + this.replyList.hashCode()) * 31;
        return result + this.parentComment.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkGalnenorComments(replyCount=");
        builder.append(this.replyCount);
        builder.append(", replyList=");
        builder.append(this.replyList);
        builder.append(", parentComment=");
        builder.append(this.parentComment);
        builder.append(")");
        return builder.toString();
    }
}
