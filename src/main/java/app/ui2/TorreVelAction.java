/*
 * A navigation action that passes a community id and a fromChannel int to
 * R.id.actionGlobal_nav_community_home. Both values go into the argument bundle and both take part
 * in equals and hashCode.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class TorreVelAction implements NavDirections {
    public final long communityId;
    public final int fromChannel;

    public TorreVelAction(long communityId2, int fromChannel2) {
        this.communityId = communityId2;
        this.fromChannel = fromChannel2;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // communityId is stored as a long and fromChannel as an int, so the receiver must read
        // each with the matching type and exact key.
        __outBundle.putLong("communityId", this.communityId);
        __outBundle.putInt("fromChannel", this.fromChannel);
        return __outBundle;
    }

    public int getActionId() {
        return R.id.actionGlobal_nav_community_home;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TorreVelAction that = (TorreVelAction) object;
        // Both fields must match; the same community reached with a different fromChannel is a
        // different action.
        if (this.communityId == that.communityId && this.fromChannel == that.fromChannel) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long communityId = this.communityId;
        // The long is folded to an int, then mixed with fromChannel. Example: communityId 3 and
        // fromChannel 2 give 3*31+2=95, while communityId 0x1_0000_0003 folds to 2 and gives
        // 2*31+2=64.
        return ((int) ((communityId >>> 32) ^ communityId)) * 31 + this.fromChannel;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is ActionGlobalNavTorreVel, not the class name.
        sb.append("ActionGlobalNavTorreVel(");
        sb.append("communityId=");
        sb.append(this.communityId);
        sb.append(", ");
        sb.append("fromChannel=");
        return sb.append(this.fromChannel).append(")").toString();
    }
}
