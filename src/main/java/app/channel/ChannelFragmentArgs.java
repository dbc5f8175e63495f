/*
 * Carries the required celebId navigation argument for the channel screen. fromBundle reads it
 * from a Bundle, and equality, hashing and printing use that id alone.
 */
package app.channel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChannelFragmentArgs implements NavArgs {
    public final long celebId;

    public ChannelFragmentArgs(long celebId) {
        this.celebId = celebId;
    }

    public static final ChannelFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChannelFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException and no default is substituted, so the
        // bundle must contain celebId.
        if (!bundle.containsKey("celebId")) {
            throw new IllegalArgumentException("Required argument \"celebId\" is missing and does not have an android:defaultValue");
        }
        return new ChannelFragmentArgs(bundle.getLong("celebId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelFragmentArgs) {
                return this.celebId == ((ChannelFragmentArgs) obj).celebId;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.celebId;
        // Uses the same folding as Long.hashCode: a celebId of 5 hashes to 5, and 2^32 hashes to 1
        // because the high word is XORed into the low word.
        return ((int) (j ^ (j >>> 32))) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelFragmentArgs(celebId=");
        return sb.append(this.celebId).append(")").toString();
    }
}
