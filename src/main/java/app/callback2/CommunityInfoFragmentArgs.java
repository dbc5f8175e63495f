/*
 * Reads and holds the community info screen's navigation arguments: a required community id and an
 * optional fromChannel. fromBundle checks the Bundle and builds the value. equals and hashCode
 * compare both fields.
 */
package app.callback2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityInfoFragmentArgs implements NavArgs {

    public final long communityId;

    public final int fromChannel;

    public CommunityInfoFragmentArgs(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    public static final CommunityInfoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CommunityInfoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("communityId")) {
            // An absent communityId throws here instead of silently reading getLong's default of
            // 0.
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        long communityId = bundle.getLong("communityId");
        // A missing fromChannel becomes 0; e.g. a Bundle holding only communityId 7 yields (7, 0).
        int fromChannel = bundle.containsKey("fromChannel") ? bundle.getInt("fromChannel") : 0;
        return new CommunityInfoFragmentArgs(communityId, fromChannel);
    }

    @Override
    public final String toString() {
        return "CommunityInfoFragmentArgs(communityId=" + this.communityId + ", fromChannel=" + this.fromChannel + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same folding as the navigation actions; e.g. id 7 with channel 0 gives 7*31 =
        // 217.
        return (int) (this.communityId ^ (this.communityId >>> 32)) * 31 + this.fromChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CommunityInfoFragmentArgs) && this.communityId == ((CommunityInfoFragmentArgs) obj).communityId && this.fromChannel == ((CommunityInfoFragmentArgs) obj).fromChannel);
    }
}
