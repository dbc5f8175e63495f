/*
 * Navigation directions for the action that leaves the community info edit screen. They carry a
 * community id and a fromChannel value as Bundle arguments under those exact key names, and
 * equality and hashing compare both values.
 */
package community.info.edit;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class ActionCommunityInfoEditFragmentToTorreVelFragment implements NavDirections {
    public final long communityId;
    public final int fromChannel;

    public ActionCommunityInfoEditFragmentToTorreVelFragment(long communityId, int fromChannel) {
        this.communityId = communityId;
        this.fromChannel = fromChannel;
    }

    @Override
    public final int getActionId() {
        return R.id.action_communityInfoEditFragment_to_torreVelFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putLong("communityId", this.communityId);
        bundle.putInt("fromChannel", this.fromChannel);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCommunityInfoEditFragmentToTorreVelFragment)) {
            return false;
        }
        ActionCommunityInfoEditFragmentToTorreVelFragment actionCommunityInfoEditFragmentToTorreVelFragment = (ActionCommunityInfoEditFragmentToTorreVelFragment) other;
        if (this.communityId != actionCommunityInfoEditFragmentToTorreVelFragment.communityId || this.fromChannel != actionCommunityInfoEditFragmentToTorreVelFragment.fromChannel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.communityId;
        // The long is folded to an int by XOR-ing its two halves and then combined with
        // fromChannel: communityId 1 and fromChannel 2 give 1 * 31 + 2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + this.fromChannel;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionCommunityInfoEditFragmentToTorreVelFragment(communityId=");
        sb.append(this.communityId);
        sb.append(", fromChannel=");
        return sb.append(this.fromChannel).append(")").toString();
    }
}
