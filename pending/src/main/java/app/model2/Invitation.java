/*
 * Immutable value for a referral invitation: a friend count, three reward amounts, a share link
 * and a referral code, with equality, hashing and text form built from all six fields.
 */
package app.model2;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.strings.ToStringHelper;

public final class Invitation {

    public final long friendsCount;

    public final String shareLink;

    public final long solroro;

    public final long myRewardSolroro;

    public final long friendsRewardSolroro;

    public final String referralCode;


    /**
     * There are four longs and two strings, in the order count, shareLink, solroro, myRewardSolroro,
     * friendsRewardSolroro, referralCode. The two reward amounts sit next to each other and are
     * easy to swap.
     */
    public Invitation(long j, String str, long j2, long j3, long j4, String str2) {
        // Both strings are checked first, so a null link or code fails construction before any
        // field is assigned.
        AddressFormKt.checkParameterNotNull(str, "shareLink");
        AddressFormKt.checkParameterNotNull(str2, "referralCode");
        this.friendsCount = j;
        this.shareLink = str;
        this.solroro = j2;
        this.myRewardSolroro = j3;
        this.friendsRewardSolroro = j4;
        this.referralCode = str2;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference; the
     * same reference, or another Invitation with all six fields equal, gives true.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Invitation) {
                Invitation invitation = (Invitation) obj;
                if (this.friendsCount != invitation.friendsCount) {
                    return false;
                }
                if (!AddressFormKt.safeEquals(this.shareLink, invitation.shareLink)) {
                    return false;
                }
                if (this.solroro != invitation.solroro) {
                    return false;
                }
                if (this.myRewardSolroro != invitation.myRewardSolroro) {
                    return false;
                }
                if (this.friendsRewardSolroro != invitation.friendsRewardSolroro) {
                    return false;
                }
                if (!AddressFormKt.safeEquals(this.referralCode, invitation.referralCode)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long j = this.friendsCount;
        // Each long folds to an int as high half XOR low half, as Long.hashCode does: friendsCount
        // 1 gives 1, and 4294967297 (2^32 + 1) gives 1 ^ 1 = 0. The result is multiplied by 31
        // before the share link is mixed in.
        int hashStringCombine = ComposeUtils.hashStringCombine(this.shareLink, ((int) (j ^ (j >>> 32))) * 31, 31);
        long j2 = this.solroro;
        long j3 = this.myRewardSolroro;
        long j4 = this.friendsRewardSolroro;
        // Shift binds tighter than XOR, so the last fold is (j4 >>> 32) ^ j4 like the others; the
        // referral code hash is added last with no further 31 factor.
        return this.referralCode.hashCode() + (((((hashStringCombine + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + ((int) (j4 >>> 32 ^ j4))) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Invitation(friendsCount=");
        sb.append(this.friendsCount);
        sb.append(", shareLink=");
        sb.append(this.shareLink);
        sb.append(", solroro=");
        sb.append(this.solroro);
        sb.append(", myRewardSolroro=");
        sb.append(this.myRewardSolroro);
        sb.append(", friendsRewardSolroro=");
        sb.append(this.friendsRewardSolroro);
        sb.append(", referralCode=");
        return ToStringHelper.appendValue(sb, this.referralCode, ")");
    }
}
