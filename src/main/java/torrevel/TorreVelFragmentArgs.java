/*
 * Carries a screen's navigation arguments, a community id and a channel number, rebuilds them from
 * a Bundle, and compares and hashes them field by field.
 */
package torrevel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class TorreVelFragmentArgs implements NavArgs {
    public final long communityId;
    public final int fromChannel;

    public TorreVelFragmentArgs(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    public static final TorreVelFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("communityId")) {
            throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
        }
        // A missing communityId has already thrown above, before any value is read; a missing
        // fromChannel quietly defaults to 0.
        int channel = bundle.containsKey("fromChannel") ? bundle.getInt("fromChannel") : 0;
        return new TorreVelFragmentArgs(bundle.getLong("communityId"), channel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorreVelFragmentArgs)) {
            return false;
        }
        TorreVelFragmentArgs other = (TorreVelFragmentArgs) obj;
        return this.communityId == other.communityId && this.fromChannel == other.fromChannel;
    }

    @Override
    public final int hashCode() {
        long id = this.communityId;
        // Folds the long into an int by xor-ing its two halves: communityId 4294967301 (2^32 + 5)
        // folds to 4, so with fromChannel 2 the hash is 4 * 31 + 2 = 126.
        return (int) (id ^ (id >>> 32)) * 31 + this.fromChannel;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TorreVelFragmentArgs(communityId=").append(this.communityId)
                .append(", fromChannel=").append(this.fromChannel).append(")").toString();
    }
}
