/*
 * Immutable pair of a community id and a grade, with equality, hashing and a text form over both
 * fields.
 */
package community;

public final class CommunityJoinMember {

    public final long communityId;
    public final Grade grade;

    public CommunityJoinMember(long communityId, Grade grade) {
        this.communityId = communityId;
        this.grade = grade;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityJoinMember)) {
            return false;
        }
        CommunityJoinMember other = (CommunityJoinMember) o;
        if (this.communityId != other.communityId) {
            return false;
        }
        // grade is compared with ==, by identity.
        return this.grade == other.grade;
    }

    @Override
    public final int hashCode() {
        long id = this.communityId;
        // grade must be non-null here. Folding the id: 4294967296 becomes 1, because its high half
        // 1 is XORed into a zero low half.
        return this.grade.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "CommunityJoinMember(communityId=" + this.communityId + ", grade=" + this.grade + ")";
    }
}
