/*
 * Holds a single long communityId as a navigation argument, read from a Bundle by fromBundle.
 * Equality and hashing use that id.
 */
package app.valritra;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MyValriTraFragmentArgs implements NavArgs {

    public final long communityId;

    public MyValriTraFragmentArgs(long communityId) {
        this.communityId = communityId;
    }

    public static final MyValriTraFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked first because getLong returns 0 for a missing key, which could not
        // be told apart from a real id of 0. A missing key throws instead.
        if (bundle.containsKey("communityId")) {
            return new MyValriTraFragmentArgs(bundle.getLong("communityId"));
        }
        throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyValriTraFragmentArgs)) {
            return false;
        }
        return this.communityId == ((MyValriTraFragmentArgs) other).communityId;
    }

    @Override
    public final int hashCode() {
        long communityId = this.communityId;
        // Folds the long as the high word XOR the low word. For example, communityId 5 gives 5,
        // and -1 gives 0.
        return (int) (communityId ^ (communityId >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("MyValriTraFragmentArgs(communityId=").append(this.communityId).append(")").toString();
    }
}
