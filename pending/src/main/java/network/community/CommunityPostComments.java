/*
 * Immutable pair of comment lists, a full list and a best list, both using the comment item
 * serializer for their elements. Either list defaults to the shared EmptyList when absent, so a
 * decoded list is non-null unless a set bit carries null. Equality and hashing depend on both
 * lists, in order.
 */
package network.community;

import kotlinx.serialization.internal.PluginExceptionsKt;

import ak.d_2;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityPostComments {
    public static final CommunityPostCommentsCompanion Companion = new CommunityPostCommentsCompanion();
    public static final KSerializer[] childSerializers;
    public final List communityComments;
    public final List bestComments;

    static {
        // Both slots reuse one NetworkCommunityCommentItemSerializer instance: index 0 serves
        // communityComments and index 1 serves bestComments.
        NetworkCommunityCommentItemSerializer commentItemSerializer = NetworkCommunityCommentItemSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new d_2(commentItemSerializer, 0), new d_2(commentItemSerializer, 0)};
    }

    /**
     * Produces the same empty pair as decoding with a mask of 0.
     */
    public CommunityPostComments() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.communityComments = emptyList;
        this.bestComments = emptyList;
    }

    // Deserialization constructor: each bit of mask marks a field that was present.
    public CommunityPostComments(int mask, List communityComments, List bestComments) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCommunityPostCommentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 selects communityComments and bit 2 selects bestComments; mask 1 keeps the passed
        // full list and leaves bestComments empty.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 1) == 0) {
            this.communityComments = emptyList;
        } else {
            this.communityComments = communityComments;
        }
        if ((mask & 2) == 0) {
            this.bestComments = emptyList;
        } else {
            this.bestComments = bestComments;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityPostComments)) {
            return false;
        }
        CommunityPostComments communityPostComments = (CommunityPostComments) other;
        // Both lists must match through Intrinsics.areEqual, so the same items in another order or
        // in the other slot make the instances unequal.
        return Intrinsics.areEqual(this.communityComments, communityPostComments.communityComments) && Intrinsics.areEqual(this.bestComments, communityPostComments.bestComments);
    }

    @Override
    public final int hashCode() {
        // With list hashes a and b this returns a * 31 + b, so swapping the two lists normally
        // changes the hash.
        return this.bestComments.hashCode() + (this.communityComments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkCommunityPostComments(communityComments=" + this.communityComments + ", bestComments=" + this.bestComments + ")";
    }
}
