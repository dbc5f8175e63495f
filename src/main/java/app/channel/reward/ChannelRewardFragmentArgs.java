/*
 * Navigation arguments holding one required celebId; fromBundle reads it from a Bundle, and
 * equals, hashCode and toString work on that id.
 */
package app.channel.reward;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChannelRewardFragmentArgs implements NavArgs {
    public final long celebId;

    public ChannelRewardFragmentArgs(long celebId) {
        this.celebId = celebId;
    }

    public static final ChannelRewardFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChannelRewardFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException instead of falling back, since
        // Bundle.getLong would return 0 for an absent key.
        if (!bundle.containsKey("celebId")) {
            throw new IllegalArgumentException("Required argument \"celebId\" is missing and does not have an android:defaultValue");
        }
        return new ChannelRewardFragmentArgs(bundle.getLong("celebId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChannelRewardFragmentArgs) && this.celebId == ((ChannelRewardFragmentArgs) obj).celebId;
    }

    public final int hashCode() {
        long j = this.celebId;
        // Folds the 64-bit id to 32 bits by XOR of its halves; for example, celebId 5 hashes to 5.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return new StringBuilder("ChannelRewardFragmentArgs(celebId=").append(this.celebId).append(")").toString();
    }
}
