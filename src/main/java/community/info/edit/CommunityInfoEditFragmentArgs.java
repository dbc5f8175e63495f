/*
 * Typed navigation argument that holds the required community id, read from a Bundle.
 */
package community.info.edit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CommunityInfoEditFragmentArgs implements NavArgs {
    public final long communityId;

    public CommunityInfoEditFragmentArgs(long communityId) {
        this.communityId = communityId;
    }

    public static final CommunityInfoEditFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws here instead of letting getLong fall back to 0.
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        return new CommunityInfoEditFragmentArgs(bundle.getLong("communityId"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityInfoEditFragmentArgs) || this.communityId != ((CommunityInfoEditFragmentArgs) other).communityId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.communityId;
        // XOR of the two 32-bit halves: 5 hashes to 5, and -1 hashes to 0 because both halves are
        // all ones.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "CommunityInfoEditFragmentArgs(communityId=" + this.communityId + ")";
    }
}
