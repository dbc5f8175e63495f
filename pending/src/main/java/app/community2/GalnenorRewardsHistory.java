package app.community2;

import app.obritec.ui2.AddressFormKt;
import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.ui.compose6.HashCodes;
import app.text.ToStringHelper;

/**
 * One history entry. cursor, galnenorTitle, rewardReviewLink and createDateTime must be non-null.
 * galnenorId and rank accept any value.
 */
public final class GalnenorRewardsHistory {
    public final String cursor;
    public final long galnenorId;
    public final String galnenorTitle;
    public final String rewardReviewLink;
    public final DateTime createDateTime;
    public final int rank;

    public GalnenorRewardsHistory(String cursor, long galnenorId, String galnenorTitle, String rewardReviewLink, DateTime createDateTime, int rank) {
        AddressFormKt.checkParameterIsNotNull(cursor, "cursor");
        AddressFormKt.checkParameterIsNotNull(galnenorTitle, "galnenorTitle");
        AddressFormKt.checkParameterIsNotNull(rewardReviewLink, "rewardReviewLink");
        AddressFormKt.checkParameterIsNotNull(createDateTime, "createDateTime");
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
                if (AddressFormKt.safeEquals(this.cursor, galnenorRewardsHistory.cursor) && this.galnenorId == galnenorRewardsHistory.galnenorId && AddressFormKt.safeEquals(this.galnenorTitle, galnenorRewardsHistory.galnenorTitle) && AddressFormKt.safeEquals(this.rewardReviewLink, galnenorRewardsHistory.rewardReviewLink) && AddressFormKt.safeEquals(this.createDateTime, galnenorRewardsHistory.createDateTime) && this.rank == galnenorRewardsHistory.rank) {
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
        hash = ComposeUtils.accumulateHash(this.galnenorTitle, (hash + ((int) (galnenorId ^ (galnenorId >>> 32)))) * 31, 31);
        hash = ComposeUtils.accumulateHash(this.rewardReviewLink, hash, 31);
        // rank is added last without a multiply. Entries that differ only in rank 1 versus 2
        // differ by exactly 1 in the hash.
        return HashCodes.combineHash(this.createDateTime, hash, 31) + this.rank;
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
        return ToStringHelper.finishWithInt(builder, this.rank, ")");
    }
}
