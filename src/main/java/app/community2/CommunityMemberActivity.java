/*
 * Immutable per-community activity summary: id, name, member count, latest action time, post,
 * reply, like and report totals, and an optional thumbnail. The constructor checks that name and
 * latestActionDateTime are non-null. equals, hashCode and toString all work over the same nine
 * fields, so they must be edited together.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class CommunityMemberActivity {
    public final long id;
    public final String name;
    public final long memberCount;
    public final Instant latestActionDateTime;
    public final long postTotalCount;
    public final long replyTotalCount;
    public final long likeTotalCount;
    public final long reportTotalCount;
    public final String thumbnail;

    /**
     * thumbnail is the only reference parameter left unchecked, so it may be null. The long counts
     * are stored as given with no range check, so negative values pass.
     */
    public CommunityMemberActivity(long id, String name, long memberCount, Instant latestActionDateTime, long postTotalCount, long replyTotalCount, long likeTotalCount, long reportTotalCount, String thumbnail) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(latestActionDateTime, "latestActionDateTime");
        this.id = id;
        this.name = name;
        this.memberCount = memberCount;
        this.latestActionDateTime = latestActionDateTime;
        this.postTotalCount = postTotalCount;
        this.replyTotalCount = replyTotalCount;
        this.likeTotalCount = likeTotalCount;
        this.reportTotalCount = reportTotalCount;
        this.thumbnail = thumbnail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityMemberActivity) {
                CommunityMemberActivity communityMemberActivity = (CommunityMemberActivity) obj;
                // Compares all nine fields. name, latestActionDateTime and thumbnail go through
                // Intrinsics.areEqual, which treats two null thumbnails as equal.
                if (this.id == communityMemberActivity.id && Intrinsics.areEqual(this.name, communityMemberActivity.name) && this.memberCount == communityMemberActivity.memberCount && Intrinsics.areEqual(this.latestActionDateTime, communityMemberActivity.latestActionDateTime) && this.postTotalCount == communityMemberActivity.postTotalCount && this.replyTotalCount == communityMemberActivity.replyTotalCount && this.likeTotalCount == communityMemberActivity.likeTotalCount && this.reportTotalCount == communityMemberActivity.reportTotalCount && Intrinsics.areEqual(this.thumbnail, communityMemberActivity.thumbnail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // Starts from id folded to an int and mixes in name. For id 7 the fold is 7 ^ 0 = 7, so
        // hash becomes (7 * 31 + name.hashCode()) * 31.
        int hash = (((int) (id ^ (id >>> 32))) * 31 + this.name.hashCode()) * 31;
        long memberCount = this.memberCount;
        hash = ((hash + ((int) (memberCount ^ (memberCount >>> 32)))) * 31 + this.latestActionDateTime.hashCode()) * 31;
        long postTotalCount = this.postTotalCount;
        long replyTotalCount = this.replyTotalCount;
        long likeTotalCount = this.likeTotalCount;
        long reportTotalCount = this.reportTotalCount;
        // Folds the four totals in turn, then adds the thumbnail hash last, with 0 for null.
        // reportTotalCount is folded as (v >>> 32) ^ v, which gives the same value as the v ^ (v
        // >>> 32) order used for the other longs.
        return (this.thumbnail == null ? 0 : this.thumbnail.hashCode()) + ((((((((hash + ((int) (postTotalCount ^ (postTotalCount >>> 32)))) * 31) + ((int) (replyTotalCount ^ (replyTotalCount >>> 32)))) * 31) + ((int) (likeTotalCount ^ (likeTotalCount >>> 32)))) * 31) + ((int) ((reportTotalCount >>> 32) ^ reportTotalCount))) * 31);
    }

    /**
     * Prints every field as name=value; a null thumbnail appears as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("CommunityMemberActivity(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", latestActionDateTime=");
        builder.append(this.latestActionDateTime);
        builder.append(", postTotalCount=");
        builder.append(this.postTotalCount);
        builder.append(", replyTotalCount=");
        builder.append(this.replyTotalCount);
        builder.append(", likeTotalCount=");
        builder.append(this.likeTotalCount);
        builder.append(", reportTotalCount=");
        builder.append(this.reportTotalCount);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(")");
        return builder.toString();
    }
}
