package app.community2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

/**
 * One history entry. cursor, galnenorTitle, rewardReviewLink and createDateTime must be non-null.
 * galnenorId and rank accept any value.
 */
public final class GalnenorRewardsHistory {
    public final String cursor;
    public final long galnenorId;
    public final String galnenorTitle;
    public final String rewardReviewLink;
    public final Instant createDateTime;
    public final int rank;

    public GalnenorRewardsHistory(String cursor, long galnenorId, String galnenorTitle, String rewardReviewLink, Instant createDateTime, int rank) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(galnenorTitle, "galnenorTitle");
        Intrinsics.checkNotNullParameter(rewardReviewLink, "rewardReviewLink");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        this.cursor = cursor;
        this.galnenorId = galnenorId;
        this.galnenorTitle = galnenorTitle;
        this.rewardReviewLink = rewardReviewLink;
        this.createDateTime = createDateTime;
        this.rank = rank;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GalnenorRewardsHistory) {
                GalnenorRewardsHistory galnenorRewardsHistory = (GalnenorRewardsHistory) obj;
                // cursor takes part in equality. Two entries with the same galnenorId, title and
                // rank but different cursors are therefore not equal.
                if (Objects.equals(this.cursor, galnenorRewardsHistory.cursor) && this.galnenorId == galnenorRewardsHistory.galnenorId && Objects.equals(this.galnenorTitle, galnenorRewardsHistory.galnenorTitle) && Objects.equals(this.rewardReviewLink, galnenorRewardsHistory.rewardReviewLink) && Objects.equals(this.createDateTime, galnenorRewardsHistory.createDateTime) && this.rank == galnenorRewardsHistory.rank) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.cursor.hashCode() * 31;
        long galnenorId = this.galnenorId;
        // galnenorId is folded to an int as (int) (v ^ (v >>> 32)), added, and the sum is
        // multiplied by 31 before the title is folded in.
        hash = ((hash + ((int) (galnenorId ^ (galnenorId >>> 32)))) * 31 + this.galnenorTitle.hashCode()) * 31;
        hash = (hash + this.rewardReviewLink.hashCode()) * 31;
        // rank is added last without a multiply. Entries that differ only in rank 1 versus 2
        // differ by exactly 1 in the hash.
        return (hash + this.createDateTime.hashCode()) * 31 + this.rank;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GalnenorRewardsHistory(cursor=");
        builder.append(this.cursor);
        builder.append(", galnenorId=");
        builder.append(this.galnenorId);
        builder.append(", galnenorTitle=");
        builder.append(this.galnenorTitle);
        builder.append(", rewardReviewLink=");
        builder.append(this.rewardReviewLink);
        builder.append(", createDateTime=");
        builder.append(this.createDateTime);
        builder.append(", rank=");
        return builder.append(this.rank).append(")").toString();
    }
}
