/*
 * Identifies a joined member by community id and grade, with equality and hashing over both
 * fields.
 */
package app.community2;

import network.community.model.MemberGrade;

public final class CommunityJoinMember {
    public final long communityId;
    public final MemberGrade grade;

    public CommunityJoinMember(long communityId, MemberGrade grade) {
        this.communityId = communityId;
        this.grade = grade;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        // The instanceof test short-circuits first, so the casts after it cannot fail. grade is
        // compared by reference.
        if (!(obj instanceof CommunityJoinMember) || !(this.communityId == ((CommunityJoinMember) obj).communityId) || this.grade != ((CommunityJoinMember) obj).grade) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long communityId = this.communityId;
        // grade is dereferenced here and the constructor does not check it, so it must be non-null
        // to hash. For communityId 3 the result is 93 plus the grade hash.
        return (((int) (communityId ^ (communityId >>> 32))) * 31) + this.grade.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityJoinMember(communityId=");
        sb.append(this.communityId);
        sb.append(", grade=");
        sb.append(this.grade);
        sb.append(")");
        return sb.toString();
    }
}
