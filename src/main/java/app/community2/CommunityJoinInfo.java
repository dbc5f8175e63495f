/*
 * Pairs a join member with an optional join reward. Equality, hashing and printing all take the
 * member first, which is the constructor's order even though the fields are declared the other way
 * round.
 */
package app.community2;


public final class CommunityJoinInfo {
    public final CommunityJoinReward communityJoinReward;
    public final CommunityJoinMember member;

    public CommunityJoinInfo(CommunityJoinMember member, CommunityJoinReward communityJoinReward) {
        this.member = member;
        this.communityJoinReward = communityJoinReward;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityJoinInfo)) {
            return false;
        }
        CommunityJoinInfo communityjoininfo = (CommunityJoinInfo) obj;
        if (!java.util.Objects.equals(this.member, communityjoininfo.member) || !java.util.Objects.equals(this.communityJoinReward, communityjoininfo.communityJoinReward)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // member is dereferenced directly and must be non-null to hash, while a null reward adds
        // 0. The result is member hash * 31 + reward hash with no final multiply, so member hash 2
        // with no reward gives 62.
        int hashCode = this.member.hashCode() * 31;
        CommunityJoinReward reward = this.communityJoinReward;
        if (reward != null) {
            i = reward.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityJoinInfo(member=");
        sb.append(this.member);
        sb.append(", communityJoinReward=");
        sb.append(this.communityJoinReward);
        sb.append(")");
        return sb.toString();
    }
}
