/*
 * Immutable value holder for a user's terms list and eight boolean flags. equals, hashCode and
 * toString all cover the same nine fields in declaration order. Two instances with equal lists and
 * matching flags are therefore equal and hash alike.
 */
package app.user;

import java.util.ArrayList;

public final class UserStatusData {
    /**
     * The terms list is held as given, not copied, so equality and hashing follow its current
     * contents.
     */
    public final ArrayList newTerms;

    /**
     * Eight flags, each of which takes part in equals, hashCode and toString.
     */
    public final boolean canAppRating;
    public final boolean canLevelUp;
    public final boolean canGetAttendanceReward;
    public final boolean canGetMealReward;
    public final boolean hasNewProfileBadge;
    public final boolean canAdView;
    public final boolean hasAdPass;
    public final boolean hasRaffleTicketBadge;

    /**
     * Stores each argument as is, in the same order as the fields.
     */
    public UserStatusData(
            ArrayList newTerms,
            boolean canAppRating,
            boolean canLevelUp,
            boolean canGetAttendanceReward,
            boolean canGetMealReward,
            boolean hasNewProfileBadge,
            boolean canAdView,
            boolean hasAdPass,
            boolean hasRaffleTicketBadge) {
        this.newTerms = newTerms;
        this.canAppRating = canAppRating;
        this.canLevelUp = canLevelUp;
        this.canGetAttendanceReward = canGetAttendanceReward;
        this.canGetMealReward = canGetMealReward;
        this.hasNewProfileBadge = hasNewProfileBadge;
        this.canAdView = canAdView;
        this.hasAdPass = hasAdPass;
        this.hasRaffleTicketBadge = hasRaffleTicketBadge;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing any fields.
        if (this != obj) {
            // Any other type, including null, is unequal.
            if (!(obj instanceof UserStatusData)) return false;
            UserStatusData userStatusData = (UserStatusData) obj;
            // The lists are compared element by element in order, so the same terms in a different
            // order are not equal.
            if (!this.newTerms.equals(userStatusData.newTerms)) return false;
            if (this.canAppRating != userStatusData.canAppRating) return false;
            if (this.canLevelUp != userStatusData.canLevelUp) return false;
            if (this.canGetAttendanceReward != userStatusData.canGetAttendanceReward) return false;
            if (this.canGetMealReward != userStatusData.canGetMealReward) return false;
            if (this.hasNewProfileBadge != userStatusData.hasNewProfileBadge) return false;
            if (this.canAdView != userStatusData.canAdView) return false;
            if (this.hasAdPass != userStatusData.hasAdPass) return false;
            if (this.hasRaffleTicketBadge != userStatusData.hasRaffleTicketBadge) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in which true adds 1231 and false adds 1237, as Boolean.hashCode
        // does; int overflow simply wraps. Example: an empty list hashes to 1, so canAppRating
        // true gives 1*31+1231 = 1262, and canLevelUp false then gives 1262*31+1237 = 40359,
        // continuing through hasRaffleTicketBadge.
        return ((((((((this.newTerms.hashCode() * 31 + (this.canAppRating ? 1231 : 1237)) * 31
                                                + (this.canLevelUp ? 1231 : 1237))
                                        * 31
                                        + (this.canGetAttendanceReward ? 1231 : 1237))
                                * 31
                                + (this.canGetMealReward ? 1231 : 1237))
                        * 31
                        + (this.hasNewProfileBadge ? 1231 : 1237))
                * 31
                + (this.canAdView ? 1231 : 1237))
                * 31
                + (this.hasAdPass ? 1231 : 1237))
                * 31)
                + (this.hasRaffleTicketBadge ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces text such as UserStatusData(newTerms=[], canAppRating=false, canLevelUp=true,
        // ...) with every field in declaration order; the list prints through its own toString.
        StringBuilder sb = new StringBuilder("UserStatusData(newTerms=");
        sb.append(this.newTerms);
        sb.append(", canAppRating=");
        sb.append(this.canAppRating);
        sb.append(", canLevelUp=");
        sb.append(this.canLevelUp);
        sb.append(", canGetAttendanceReward=");
        sb.append(this.canGetAttendanceReward);
        sb.append(", canGetMealReward=");
        sb.append(this.canGetMealReward);
        sb.append(", hasNewProfileBadge=");
        sb.append(this.hasNewProfileBadge);
        sb.append(", canAdView=");
        sb.append(this.canAdView);
        sb.append(", hasAdPass=");
        sb.append(this.hasAdPass);
        sb.append(", hasRaffleTicketBadge=");
        sb.append(this.hasRaffleTicketBadge);
        sb.append(")");
        return sb.toString();
    }
}
