/*
 * Immutable snapshot of a user's status: a list of pending terms plus eight flags covering rating,
 * level-up, meal and attendance rewards, badges and ads. hasNewTerms is not passed in but is
 * derived from the terms list at construction. It is left out of equals, hashCode and toString,
 * and because it follows from newTerms, equal objects still agree on it.
 */
package app.model3;

import java.util.ArrayList;

public final class UserStatus {
    public final boolean canAdView;
    public final boolean canAppRating;
    public final boolean canLevelUp;
    public final boolean currentCanGetAttendanceReward;
    public final boolean currentCanGetMealReward;
    public final boolean hasAdPass;
    public final boolean hasNewProfileBadge;
    public final boolean hasNewTerms;
    public final boolean hasRaffleTicketBadge;
    /**
     * Kept by reference; hasNewTerms is computed once, so adding to this list later does not
     * change it.
     */
    public final ArrayList newTerms;

    /**
     * Takes the list first, then the eight flags in the order they are assigned below; all are
     * boolean, so swapping two of them still compiles. A null list throws NullPointerException at
     * isEmpty.
     */
    public UserStatus(ArrayList newTerms, boolean canAppRating, boolean canLevelUp, boolean currentCanGetMealReward, boolean currentCanGetAttendanceReward, boolean hasNewProfileBadge, boolean canAdView, boolean hasAdPass, boolean hasRaffleTicketBadge) {
        this.newTerms = newTerms;
        this.canAppRating = canAppRating;
        this.canLevelUp = canLevelUp;
        this.currentCanGetMealReward = currentCanGetMealReward;
        this.currentCanGetAttendanceReward = currentCanGetAttendanceReward;
        this.hasNewProfileBadge = hasNewProfileBadge;
        this.canAdView = canAdView;
        this.hasAdPass = hasAdPass;
        this.hasRaffleTicketBadge = hasRaffleTicketBadge;
        // An empty list gives false; a list holding one term gives true.
        this.hasNewTerms = !newTerms.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UserStatus) && this.newTerms.equals(((UserStatus) obj).newTerms) && this.canAppRating == ((UserStatus) obj).canAppRating && this.canLevelUp == ((UserStatus) obj).canLevelUp && this.currentCanGetMealReward == ((UserStatus) obj).currentCanGetMealReward && this.currentCanGetAttendanceReward == ((UserStatus) obj).currentCanGetAttendanceReward && this.hasNewProfileBadge == ((UserStatus) obj).hasNewProfileBadge && this.canAdView == ((UserStatus) obj).canAdView && this.hasAdPass == ((UserStatus) obj).hasAdPass && this.hasRaffleTicketBadge == ((UserStatus) obj).hasRaffleTicketBadge;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the list hash, then for each flag in constructor order multiplies by 31 and
        // adds 1231 for true or 1237 for false.
        return (((((((this.newTerms.hashCode() * 31 + (this.canAppRating ? 1231 : 1237)) * 31 + (this.canLevelUp ? 1231 : 1237)) * 31 + (this.currentCanGetMealReward ? 1231 : 1237)) * 31 + (this.currentCanGetAttendanceReward ? 1231 : 1237)) * 31 + (this.hasNewProfileBadge ? 1231 : 1237)) * 31 + (this.canAdView ? 1231 : 1237)) * 31 + (this.hasAdPass ? 1231 : 1237)) * 31 + (this.hasRaffleTicketBadge ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Prints the list and the eight flags in constructor order; hasNewTerms is not shown.
        StringBuilder append = new StringBuilder().append("UserStatus(newTerms=").append(this.newTerms).append(", canAppRating=").append(this.canAppRating).append(", canLevelUp=").append(this.canLevelUp).append(", currentCanGetMealReward=").append(this.currentCanGetMealReward).append(", currentCanGetAttendanceReward=").append(this.currentCanGetAttendanceReward).append(", hasNewProfileBadge=").append(this.hasNewProfileBadge).append(", canAdView=").append(this.canAdView).append(", hasAdPass=").append(this.hasAdPass).append(", hasRaffleTicketBadge=");
        return append.append(this.hasRaffleTicketBadge).append(")").toString();
    }
}
