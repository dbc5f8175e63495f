/*
 * Holds the noticeId navigation argument: fromBundle reads it from a Bundle, and two instances
 * compare equal when their ids match.
 */
package app.notice.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class NoticeFragmentArgs implements NavArgs {

    public final long noticeId;

    public NoticeFragmentArgs(long noticeId) {
        this.noticeId = noticeId;
    }

    public static final NoticeFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(NoticeFragmentArgs.class.getClassLoader());
        // A missing key throws here; fromBundle has no default id to fall back on.
        if (!bundle.containsKey("noticeId")) {
            throw new IllegalArgumentException("Required argument \"noticeId\" is missing and does not have an android:defaultValue");
        }
        return new NoticeFragmentArgs(bundle.getLong("noticeId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeFragmentArgs)) {
            return false;
        }
        return this.noticeId == ((NoticeFragmentArgs) obj).noticeId;
    }

    @Override
    public final int hashCode() {
        long noticeId = this.noticeId;
        // Folds the 64-bit id into an int. For 0x100000005 the high word 1 is XORed with the low
        // word 5, giving 4.
        return (int) (noticeId ^ (noticeId >>> 32));
    }

    @Override
    public final String toString() {
        return "NoticeFragmentArgs(noticeId=" + this.noticeId + ")";
    }
}
