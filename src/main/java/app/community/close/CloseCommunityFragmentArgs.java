/*
 * Carries the close-community screen's navigation arguments and reads them from a Bundle.
 * communityId is required and fromChannel falls back to 0 when absent. equals, hashCode and
 * toString cover both values.
 */
package app.community.close;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class CloseCommunityFragmentArgs implements NavArgs {
    public final long communityId;
    public final int fromChannel;

    public CloseCommunityFragmentArgs(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    public static final CloseCommunityFragmentArgs fromBundle(Bundle bundle) {
        int fromChannel;
        // containsKey is checked first because getLong returns 0 for a missing key, which would
        // hide the omission.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        long communityId = bundle.getLong("communityId");
        if (bundle.containsKey("fromChannel")) {
            fromChannel = bundle.getInt("fromChannel");
        } else {
            fromChannel = 0;
        }
        return new CloseCommunityFragmentArgs(communityId, fromChannel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseCommunityFragmentArgs)) {
            return false;
        }
        CloseCommunityFragmentArgs closeCommunityFragmentArgs = (CloseCommunityFragmentArgs) obj;
        return this.communityId == closeCommunityFragmentArgs.communityId && this.fromChannel == closeCommunityFragmentArgs.fromChannel;
    }

    public final int hashCode() {
        long id = this.communityId;
        // Folds the 64-bit id into an int by XORing its halves. Example: id 1 with fromChannel 2
        // gives 1 * 31 + 2 = 33.
        return (((int) (id ^ (id >>> 32))) * 31) + this.fromChannel;
    }

    public final String toString() {
        return "CloseCommunityFragmentArgs(communityId=" + this.communityId + ", fromChannel=" + this.fromChannel + ")";
    }
}
