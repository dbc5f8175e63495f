/*
 * Bundles a list of replies with a link string as one value. equals compares the list element by
 * element through List.equals and the link by content, and hashCode combines the same two.
 */
package app.community2;

import app.obritec.ui2.AddressFormKt;
import java.util.ArrayList;
import java.util.List;

public final class CommunityRepliesInfo {
    public final List communityReplies;
    public final String link;

    /**
     * The list reference is stored as passed, so later changes by the caller show up in equals,
     * hashCode and toString. Only link is checked for null.
     */
    public CommunityRepliesInfo(ArrayList communityReplies, String link) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
        this.communityReplies = communityReplies;
        this.link = link;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityRepliesInfo)) {
            return false;
        }
        CommunityRepliesInfo communityrepliesinfo = (CommunityRepliesInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.communityReplies, communityrepliesinfo.communityReplies) || !kotlin.jvm.internal.Intrinsics.areEqual(this.link, communityrepliesinfo.link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A List hash depends on every element and its position, so mutating the list while this
        // object is a hash key strands the entry. A null communityReplies hashes as 0.
        int hashCode = (this.communityReplies == null ? 0 : this.communityReplies.hashCode()) * 31;
        // Example: with a null list and link hash L, the result is 0 * 31 + L, which is L.
        return this.link.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityRepliesInfo(communityReplies=");
        sb.append(this.communityReplies);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
