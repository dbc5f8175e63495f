/*
 * Immutable status record for a user: attendance and meal flags, a terms list, a user id and an
 * app rating, all compared, hashed and printed.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UserStatus {

    public final boolean canAttendance;

    public final boolean canMeal;

    public final List termsList;

    public final long userId;

    public final long appRating;

    public UserStatus(boolean canAttendance, boolean canMeal, ArrayList termsList, long userId, long appRating) {
        this.canAttendance = canAttendance;
        this.canMeal = canMeal;
        // The list is stored as passed, not copied, so later changes the caller makes to it change
        // this object's equality and hash.
        this.termsList = termsList;
        this.userId = userId;
        this.appRating = appRating;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserStatus) {
                UserStatus userStatus = (UserStatus) obj;
                if (this.canAttendance != userStatus.canAttendance) {
                    return false;
                }
                if (this.canMeal != userStatus.canMeal) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.termsList, userStatus.termsList)) {
                    return false;
                }
                if (this.userId != userStatus.userId) {
                    return false;
                }
                if (this.appRating != userStatus.appRating) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * A 31-multiplier chain in field order. For canAttendance true and canMeal false it reaches (1
     * * 31 + 0) * 31 = 961 before the list hash is added. termsList must be non-null here.
     */
    public final int hashCode() {
        int i = this.canAttendance ? 1 : 0;
        int i2 = i * 31;
        int z2 = this.canMeal ? 1 : 0;
        int hashListCombine = (this.termsList.hashCode() + (i2 + z2) * 31) * 31;
        long j = this.userId;
        // Longs fold as high half XOR low half, matching Long.hashCode.
        int i3 = (hashListCombine + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.appRating;
        return i3 + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserStatus(canAttendance=");
        sb.append(this.canAttendance);
        sb.append(", canMeal=");
        sb.append(this.canMeal);
        sb.append(", termsList=");
        sb.append(this.termsList);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", appRating=");
        return sb.append(this.appRating).append(")").toString();
    }
}
