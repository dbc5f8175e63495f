/*
 * Holds one immutable snapshot of a user's status: three reward and notice flags, the terms still
 * needing agreement, and whether the app can be rated. A change means building a new instance, for
 * example through copy$default. equals, hashCode and toString each cover all five properties, so
 * two snapshots with equal values compare equal and hash alike.
 */
package app.ui2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatusState {
    public final boolean canGetAttendanceReward;
    public final boolean canGetMealReward;
    public final boolean canRateApp;
    public final boolean isNoticePopupsChecked;
    public final List termsListRequiringAgreement;

    /**
     * Default state: every flag is false and the terms list is empty.
     */
    public UserStatusState() {
        this(false, false, false, CollectionsKt.emptyList(), false);
    }

    /**
     * Parameter order is not field order: isNoticePopupsChecked comes first, the list fourth and
     * canRateApp last. A null list is rejected by checkNotNullParameter.
     */
    public UserStatusState(boolean isNoticePopupsChecked, boolean canGetAttendanceReward, boolean canGetMealReward, List termsListRequiringAgreement, boolean canRateApp) {
        Intrinsics.checkNotNullParameter(termsListRequiringAgreement, "termsListRequiringAgreement");
        this.isNoticePopupsChecked = isNoticePopupsChecked;
        this.canGetAttendanceReward = canGetAttendanceReward;
        this.canGetMealReward = canGetMealReward;
        this.termsListRequiringAgreement = termsListRequiringAgreement;
        this.canRateApp = canRateApp;
    }

    public static UserStatusState copy$default(UserStatusState userStatusState, boolean isNoticePopupsChecked, boolean canGetAttendanceReward, boolean canGetMealReward, List termsListRequiringAgreement, boolean canRateApp, int mask) {
        // A set bit in mask keeps the current value of the matching property.
        if ((mask & 1) != 0) {
            isNoticePopupsChecked = userStatusState.isNoticePopupsChecked;
        }
        if ((mask & 2) != 0) {
            canGetAttendanceReward = userStatusState.canGetAttendanceReward;
        }
        if ((mask & 4) != 0) {
            canGetMealReward = userStatusState.canGetMealReward;
        }
        if ((mask & 8) != 0) {
            termsListRequiringAgreement = userStatusState.termsListRequiringAgreement;
        }
        if ((mask & 16) != 0) {
            canRateApp = userStatusState.canRateApp;
        }
        // Checked again because a caller can pass a null list with bit 8 clear, and that null
        // would otherwise reach the new instance.
        Intrinsics.checkNotNullParameter(termsListRequiringAgreement, "termsListRequiringAgreement");
        return new UserStatusState(isNoticePopupsChecked, canGetAttendanceReward, canGetMealReward, termsListRequiringAgreement, canRateApp);
    }

    public boolean equals(Object obj) {
        // The same object is equal to itself without comparing any fields.
        if (this != obj) {
            if (obj instanceof UserStatusState) {
                UserStatusState userStatusState = (UserStatusState) obj;
                // The flags are compared by value, and the list is compared through areEqual
                // rather than by reference.
                if (this.isNoticePopupsChecked != userStatusState.isNoticePopupsChecked || this.canGetAttendanceReward != userStatusState.canGetAttendanceReward || this.canGetMealReward != userStatusState.canGetMealReward || !Intrinsics.areEqual(this.termsListRequiringAgreement, userStatusState.termsListRequiringAgreement) || this.canRateApp != userStatusState.canRateApp) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean noticePopupsChecked = this.isNoticePopupsChecked;
        // mealValue starts at 1 and drops to 0 when canGetMealReward is false, giving the same 1/0
        // encoding as the other flags.
        int mealValue = 1;
        int noticeValue = noticePopupsChecked ? 1 : 0;
        int noticeHash = noticeValue * 31;
        boolean attendanceReward = this.canGetAttendanceReward;
        int attendanceValue = attendanceReward ? 1 : 0;
        int attendanceHash = (noticeHash + attendanceValue) * 31;
        boolean mealReward = this.canGetMealReward;
        if (!mealReward) {
            mealValue = 0;
        }
        // Worked case: the default state has every flag at 0 and an empty list, whose hashCode is
        // 1. listHash is then ((0 + 0) * 31 + 1) * 31 = 31, and the result is 31.
        int listHash = (((attendanceHash + mealValue) * 31) + this.termsListRequiringAgreement.hashCode()) * 31;
        boolean rateApp = this.canRateApp;
        return listHash + (rateApp ? 1 : 0);
    }

    public String toString() {
        // For the default state this yields UserStatusState(isNoticePopupsChecked=false,
        // canGetAttendanceReward=false, canGetMealReward=false, termsListRequiringAgreement=[],
        // canRateApp=false).
        StringBuilder builder = new StringBuilder("UserStatusState(isNoticePopupsChecked=");
        builder.append(this.isNoticePopupsChecked);
        builder.append(", canGetAttendanceReward=");
        builder.append(this.canGetAttendanceReward);
        builder.append(", canGetMealReward=");
        builder.append(this.canGetMealReward);
        builder.append(", termsListRequiringAgreement=");
        builder.append(this.termsListRequiringAgreement);
        builder.append(", canRateApp=");
        return builder.append(this.canRateApp).append(")").toString();
    }
}
