/*
 * A navigation action that carries one celebrity id to the destination named by
 * R.id.actionGlobal_ChannelFragment, passed as a long in the argument bundle. Equality and hashing
 * depend on celebId alone.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class ChannelFragmentAction implements NavDirections {
    public final long celebId;

    public ChannelFragmentAction(long celebId2) {
        this.celebId = celebId2;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The receiving side must read the key "celebId" as a long; a different key or type would
        // not find the value.
        __outBundle.putLong("celebId", this.celebId);
        return __outBundle;
    }

    public int getActionId() {
        return R.id.actionGlobal_ChannelFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass() && this.celebId == ((ChannelFragmentAction) object).celebId) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long celebId = this.celebId;
        // Same value as Long.hashCode(celebId): for celebId 0x1_0000_0005, shifting by 32 gives 1,
        // the XOR gives 0x1_0000_0004, and the int cast keeps 4.
        return (int) (celebId ^ (celebId >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalChannelFragment(");
        sb.append("celebId=");
        return sb.append(this.celebId).append(")").toString();
    }
}
