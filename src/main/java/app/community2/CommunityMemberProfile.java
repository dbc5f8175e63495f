/*
 * Pairs a CommunityMember with an untyped list of communities; both are required non-null and
 * together form the value equality.
 */
package app.community2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityMemberProfile {
    public final CommunityMember member;
    /**
     * A raw List, so nothing limits its element type; the caller's list is stored as passed, so
     * later changes to it alter equals and hashCode results.
     */
    public final List communities;

    public CommunityMemberProfile(CommunityMember member, List communities) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(communities, "communities");
        this.member = member;
        this.communities = communities;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommunityMemberProfile)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.member, ((CommunityMemberProfile)other).member)) {
            return false;
        }
        return Intrinsics.areEqual(this.communities, ((CommunityMemberProfile)other).communities);
    }

    @Override
    public int hashCode() {
        // Computes member hash * 31 + communities hash; both can be dereferenced directly because
        // the constructor rejects null.
        return this.communities.hashCode() + this.member.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityMemberProfile(member=");
        builder.append(this.member);
        builder.append(", communities=");
        builder.append(this.communities);
        builder.append(")");
        return builder.toString();
    }
}
