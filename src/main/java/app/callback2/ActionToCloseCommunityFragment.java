/*
 * Describes the navigation from the community info screen to the close-community screen, carrying
 * a community id and a fromChannel value. getArguments packs both into a fresh Bundle under the
 * keys communityId and fromChannel. getActionId names the navigation action, and equals and
 * hashCode compare both fields.
 */
package app.callback2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class ActionToCloseCommunityFragment implements NavDirections {

    public final long communityId;

    public final int fromChannel;

    public ActionToCloseCommunityFragment(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    @Override
    public final String toString() {
        return "ActionCommunityInfoFragmentToCloseCommunityFragment(communityId=" + this.communityId + ", fromChannel=" + this.fromChannel + ")";
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by XOR of its high and low halves, then combined as h*31
        // + fromChannel; e.g. id 5 and channel 104 give 5*31 + 104 = 259.
        return (int) (this.communityId ^ (this.communityId >>> 32)) * 31 + this.fromChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionToCloseCommunityFragment) && this.communityId == ((ActionToCloseCommunityFragment) obj).communityId && this.fromChannel == ((ActionToCloseCommunityFragment) obj).fromChannel);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("communityId", this.communityId);
        bundle.putInt("fromChannel", this.fromChannel);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_communityInfoFragment_to_closeCommunityFragment;
    }
}
