/*
 * Navigation arguments holding a single communityId, read from a Bundle and compared by value.
 */
package app.galnenor.sync;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CommunityPhotoPostsFragmentArgs implements NavArgs {
    public final long communityId;

    public CommunityPhotoPostsFragmentArgs(long communityId) {
        this.communityId = communityId;
    }

    public static final CommunityPhotoPostsFragmentArgs fromBundle(Bundle bundle) {
        // Only a missing key fails here; a present key is read with getLong.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        return new CommunityPhotoPostsFragmentArgs(bundle.getLong("communityId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CommunityPhotoPostsFragmentArgs) && this.communityId == ((CommunityPhotoPostsFragmentArgs) obj).communityId;
    }

    @Override
    public final int hashCode() {
        long communityId = this.communityId;
        // Folds the high 32 bits into the low ones before truncating: communityId 4294967297 (2^32
        // + 1) gives 1 ^ 1 = 0.
        return (int) (communityId ^ (communityId >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("CommunityPhotoPostsFragmentArgs(communityId=").append(this.communityId).append(")").toString();
    }
}
