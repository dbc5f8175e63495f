package app.community2;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityJoinReward {
    public final long solroro;
    public final String thumbnail;
    public final int type;

    /**
     * Parameter order is thumbnail, solroro, type, unlike the field declaration order. equals,
     * hashCode and toString follow the parameter order.
     */
    public CommunityJoinReward(String thumbnail, long solroro, int type) {
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.thumbnail = thumbnail;
        this.solroro = solroro;
        this.type = type;
    }

    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (same) {
            return true;
        }
        if (!(obj instanceof CommunityJoinReward)) {
            return false;
        }
        CommunityJoinReward communityjoinreward = (CommunityJoinReward) obj;
        if (!Intrinsics.areEqual(this.thumbnail, communityjoinreward.thumbnail) || !(this.solroro == communityjoinreward.solroro) || !(this.type == communityjoinreward.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // thumbnail is dereferenced directly and must be non-null to hash. type is an int and is
        // added as is after the folded solroro.
        int hashCode = this.thumbnail.hashCode() * 31;
        long solroro = this.solroro;
        return ((hashCode + ((int) (solroro ^ (solroro >>> 32)))) * 31) + this.type;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CommunityJoinReward(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", solroro=");
        sb.append(this.solroro);
        sb.append(", type=");
        return sb.append(this.type).append(")").toString();
    }
}
