package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

/**
 * Navigation action carrying galnenorId as a long under the key "galnenorId". The bundle's reader
 * depends on that exact key.
 */
public final class GalnenorDetailAction implements NavDirections {
    public final long galnenorId;

    public GalnenorDetailAction(long galnenorId2) {
        this.galnenorId = galnenorId2;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putLong("galnenorId", this.galnenorId);
        return __outBundle;
    }

    public int getActionId() {
        return R.id.action_global_navigation_galnenor_detail;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass() && this.galnenorId == ((GalnenorDetailAction) object).galnenorId) {
            return true;
        }
        return false;
    }

    /**
     * Same value as Long.hashCode(galnenorId), consistent with equals comparing only galnenorId.
     */
    public int hashCode() {
        long galnenorId = this.galnenorId;
        return (int) (galnenorId ^ (galnenorId >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalNavigationGalnenorDetail(");
        sb.append("galnenorId=");
        return sb.append(this.galnenorId).append(")").toString();
    }
}
