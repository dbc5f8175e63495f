/*
 * Navigation arguments for the quit-community screen, read from a Bundle. The community id is
 * required and the channel value is optional, defaulting to 0.
 */
package app.community.quit;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class QuitCommunityFragmentArgs implements NavArgs {
    public final long communityId;
    public final int fromChannel;

    public QuitCommunityFragmentArgs(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    public static final QuitCommunityFragmentArgs fromBundle(Bundle bundle) {
        int fromChannel;
        // Without communityId nothing is built and an IllegalArgumentException is thrown.
        // fromChannel is looked up only after this check passes.
        if (bundle.containsKey("communityId")) {
            long communityId = bundle.getLong("communityId");
            if (bundle.containsKey("fromChannel")) {
                fromChannel = bundle.getInt("fromChannel");
            } else {
                // A missing fromChannel falls back to 0, so a bundle holding only communityId 42
                // yields (42, 0).
                fromChannel = 0;
            }
            return new QuitCommunityFragmentArgs(communityId, fromChannel);
        }
        throw new IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuitCommunityFragmentArgs)) {
            return false;
        }
        QuitCommunityFragmentArgs quitCommunityFragmentArgs = (QuitCommunityFragmentArgs) obj;
        return this.communityId == quitCommunityFragmentArgs.communityId && this.fromChannel == quitCommunityFragmentArgs.fromChannel;
    }

    @Override
    public final int hashCode() {
        long communityId = this.communityId;
        // For example, communityId 5 and fromChannel 2 give 5*31+2 = 157. Ids above 32 bits first
        // fold their high half in.
        return (((int) (communityId ^ (communityId >>> 32))) * 31) + this.fromChannel;
    }

    @Override
    public final String toString() {
        return "QuitCommunityFragmentArgs(communityId=" + this.communityId + ", fromChannel=" + this.fromChannel + ")";
    }
}
