/*
 * Builder for UserStatus messages. Each mutator first calls copyOnWrite so that the builder's own
 * UserStatus instance is the one changed. It then writes through UserStatus's static setter and
 * returns this for chaining. The newTerms methods act on UserStatus's userTerms list, field 1, and
 * the boolean setters map to fields 2 to 9.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class UserStatusBuilder extends GeneratedMessageLite.Builder<UserStatus, UserStatusBuilder> implements MessageLiteOrBuilder {
    public UserStatusBuilder(UserStatus generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Appends the given TermsAgreement items after any already present; an unmodifiable list is
     * first swapped for a mutable copy.
     */
    public final UserStatusBuilder addAllNewTerms(ArrayList arrayList) {
        copyOnWrite();
        UserStatus.addAllUserTerms((UserStatus) this.instance, arrayList);
        return this;
    }

    /**
     * Swaps in an empty list instead of clearing the old one in place.
     */
    public final UserStatusBuilder clearNewTerms() {
        copyOnWrite();
        UserStatus.clearUserTerms((UserStatus) this.instance);
        return this;
    }

    /**
     * Read-only view of the current instance's userTerms; writing through it throws
     * UnsupportedOperationException.
     */
    public final List getNewTerms() {
        return Collections.unmodifiableList(((UserStatus) this.instance).getUserTermsList());
    }

    /**
     * Sets UserStatus proto field 7.
     */
    public final UserStatusBuilder setCanAdView(boolean canAdView) {
        copyOnWrite();
        UserStatus.setCanAdView((UserStatus) this.instance, canAdView);
        return this;
    }

    /**
     * Sets proto field 2.
     */
    public final UserStatusBuilder setCanAppRating(boolean canAppRating) {
        copyOnWrite();
        UserStatus.setCanAppRating((UserStatus) this.instance, canAppRating);
        return this;
    }

    /**
     * Sets proto field 4.
     */
    public final UserStatusBuilder setCanGetAttendanceReward(boolean canGetAttendanceReward) {
        copyOnWrite();
        UserStatus.setCanGetAttendanceReward((UserStatus) this.instance, canGetAttendanceReward);
        return this;
    }

    /**
     * Sets proto field 5.
     */
    public final UserStatusBuilder setCanGetMealReward(boolean canGetMealReward) {
        copyOnWrite();
        UserStatus.setCanGetMealReward((UserStatus) this.instance, canGetMealReward);
        return this;
    }

    /**
     * Sets proto field 3.
     */
    public final UserStatusBuilder setCanLevelUp(boolean canLevelUp) {
        copyOnWrite();
        UserStatus.setCanLevelUp((UserStatus) this.instance, canLevelUp);
        return this;
    }

    /**
     * Sets proto field 8.
     */
    public final UserStatusBuilder setHasAdPass(boolean hasAdPass) {
        copyOnWrite();
        UserStatus.setHasAdPass((UserStatus) this.instance, hasAdPass);
        return this;
    }

    /**
     * Sets proto field 6.
     */
    public final UserStatusBuilder setHasNewBadge(boolean hasNewBadge) {
        copyOnWrite();
        UserStatus.setHasNewBadge((UserStatus) this.instance, hasNewBadge);
        return this;
    }

    /**
     * Sets proto field 9.
     */
    public final UserStatusBuilder setHasRaffleTicketBadge(boolean hasRaffleTicketBadge) {
        copyOnWrite();
        UserStatus.setHasRaffleTicketBadge((UserStatus) this.instance, hasRaffleTicketBadge);
        return this;
    }
}
