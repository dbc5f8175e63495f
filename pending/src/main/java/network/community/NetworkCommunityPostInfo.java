/*
 * Pairs a community post detail with a link string as a serializable value object. The no-arg
 * constructor and the serializer constructor give the same defaults, a new
 * NetworkCommunityPostDetail and an empty link. equals, hashCode and toString work on just these
 * two fields.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkCommunityPostInfo {
    public static final NetworkCommunityPostInfoCompanion Companion = new NetworkCommunityPostInfoCompanion();
    public final NetworkCommunityPostDetail communityPost;
    public final String link;

    public NetworkCommunityPostInfo() {
        NetworkCommunityPostDetail networkCommunityPostDetail = new NetworkCommunityPostDetail();
        this.communityPost = networkCommunityPostDetail;
        this.link = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkCommunityPostInfo)) {
            return false;
        }
        NetworkCommunityPostInfo networkCommunityPostInfo = (NetworkCommunityPostInfo) obj;
        if (!Intrinsics.areEqual(this.communityPost, networkCommunityPostInfo.communityPost)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, networkCommunityPostInfo.link);
    }

    public int hashCode() {
        // Equal to (communityPost hash * 31) + link hash, the usual two-field chain; both fields
        // must be non-null or this throws NullPointerException.
        return this.link.hashCode() + (this.communityPost.hashCode() * 31);
    }

    public String toString() {
        return "NetworkCommunityPostInfo(communityPost=" + this.communityPost + ", link=" + this.link + ")";
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityPostInfo(int i, NetworkCommunityPostDetail networkCommunityPostDetail, String link) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkCommunityPostInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 selects communityPost and bit 2 selects link; with i = 2 only the link is taken
        // from the input and the post is a fresh default detail.
        if ((i & 1) == 0) {
            this.communityPost = new NetworkCommunityPostDetail();
        } else {
            this.communityPost = networkCommunityPostDetail;
        }
        if ((i & 2) == 0) {
            this.link = "";
        } else {
            this.link = link;
        }
    }
}
