/*
 * A navigation action carrying one notice id to R.id.actionGlobal_NoticeFragment as a long
 * argument. Equality and hashing depend on noticeId alone.
 */
package app.ui2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import kr.landebex.solroro.R;

public final class NoticeAction implements NavDirections {
    public final long noticeId;

    public NoticeAction(long noticeId2) {
        this.noticeId = noticeId2;
    }

    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The receiver must read "noticeId" as a long under exactly this key.
        __outBundle.putLong("noticeId", this.noticeId);
        return __outBundle;
    }

    public int getActionId() {
        return R.id.actionGlobal_NoticeFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass() && this.noticeId == ((NoticeAction) object).noticeId) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long noticeId = this.noticeId;
        // Folds the high 32 bits into the low ones: noticeId 7 gives 7, and 0x2_0000_0007 gives 7
        // XOR 2, which is 5.
        return (int) (noticeId ^ (noticeId >>> 32));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalNoticeFragment(");
        sb.append("noticeId=");
        return sb.append(this.noticeId).append(")").toString();
    }
}
