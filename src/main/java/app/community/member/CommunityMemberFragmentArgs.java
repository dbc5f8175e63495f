/*
 * Carries the single required communityId navigation argument for the member screen, read from a
 * Bundle by fromBundle and compared, hashed and printed by that value alone.
 */
package app.community.member;

import android.os.Bundle;


import androidx.navigation.NavArgs;


public final class CommunityMemberFragmentArgs implements NavArgs {

    public final long communityId;

    public CommunityMemberFragmentArgs(long communityId) {
        this.communityId = communityId;
    }

    public static final CommunityMemberFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails fast instead of taking Bundle.getLong's 0 default, so a community id
        // of 0 is never made up.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }

        long j = bundle.getLong("communityId");

        return new CommunityMemberFragmentArgs(j);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityMemberFragmentArgs)) {
            return false;
        }
        CommunityMemberFragmentArgs communityMemberFragmentArgs = (CommunityMemberFragmentArgs) obj;
        return this.communityId == communityMemberFragmentArgs.communityId;
    }

    public final int hashCode() {
        long communityId = this.communityId;
        // Folds the 64-bit id like Long.hashCode: communityId -1 gives 0xFFFFFFFF00000000, whose
        // low int is 0.
        return (int) (communityId ^ (communityId >>> 32));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityMemberFragmentArgs(communityId=");
        return sb.append(this.communityId).append(")").toString();
    }
}
