/*
 * Describes the navigation from the community info screen to the community edit screen, carrying
 * only a community id. getArguments puts the id in a fresh Bundle under communityId. Equality and
 * hashing depend on that id alone.
 */
package app.callback2;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class ActionToCommunityInfoEditFragment implements NavDirections {

    public final long communityId;

    public ActionToCommunityInfoEditFragment(long communityId) {
        this.communityId = communityId;
    }

    @Override
    public final String toString() {
        return "ActionCommunityInfoFragmentToCommunityInfoEditFragment(communityId=" + this.communityId + ")";
    }

    @Override
    public final int hashCode() {
        // Matches Long.hashCode; e.g. id 5 hashes to 5, and id 2^32 hashes to 1.
        return (int) (this.communityId ^ (this.communityId >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionToCommunityInfoEditFragment) && this.communityId == ((ActionToCommunityInfoEditFragment) obj).communityId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("communityId", this.communityId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_communityInfoFragment_to_communityInfoEditFragment;
    }
}
