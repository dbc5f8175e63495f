package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for UserStatus. Every setter calls copyOnWrite first, so messages already built are
 * never changed afterwards.
 */
public final class UserStatusBuilder extends GeneratedMessageLite.Builder<UserStatus, UserStatusBuilder> implements MessageLiteOrBuilder {
    public UserStatusBuilder(UserStatus generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Appends to the existing terms rather than replacing them. Call clearNewTerms first to
     * replace the whole list.
     */
    public final UserStatusBuilder addAllNewTerms(ArrayList arrayList) {
        copyOnWrite();
        UserStatus.addAllUserTerms((UserStatus) this.instance, arrayList);
        return this;
    }

    public final UserStatusBuilder clearNewTerms() {
        copyOnWrite();
        // Replaces the list with an empty one instead of clearing it in place.
        UserStatus.clearUserTerms((UserStatus) this.instance);
        return this;
    }

    public final List getNewTerms() {
        // Read-only view of the current instance's terms. Change the list only through
        // addAllNewTerms or clearNewTerms.
        return Collections.unmodifiableList(((UserStatus) this.instance).getUserTermsList());
    }

    public final UserStatusBuilder setCanAdView(boolean z) {
        copyOnWrite();
        UserStatus.setCanAdView((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setCanAppRating(boolean z) {
        copyOnWrite();
        UserStatus.setCanAppRating((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setCanGetAttendanceReward(boolean z) {
        copyOnWrite();
        UserStatus.setCanGetAttendanceReward((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setCanGetMealReward(boolean z) {
        copyOnWrite();
        UserStatus.setCanGetMealReward((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setCanLevelUp(boolean z) {
        copyOnWrite();
        UserStatus.setCanLevelUp((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setHasAdPass(boolean z) {
        copyOnWrite();
        UserStatus.setHasAdPass((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setHasNewBadge(boolean z) {
        copyOnWrite();
        UserStatus.setHasNewBadge((UserStatus) this.instance, z);
        return this;
    }

    public final UserStatusBuilder setHasRaffleTicketBadge(boolean z) {
        copyOnWrite();
        UserStatus.setHasRaffleTicketBadge((UserStatus) this.instance, z);
        return this;
    }
}
