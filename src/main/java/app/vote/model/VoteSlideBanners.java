/*
 * Groups three lists of EventBanner: main, in progress and waiting. Equality and hashing follow
 * the lists' own equals and hashCode, so element order matters.
 */
package app.vote.model;

import app.model.EventBanner;

import java.util.ArrayList;

/**
 * VoteSlideBanners model
 */
public final class VoteSlideBanners {
    public final ArrayList<EventBanner> mainBanners;
    public final ArrayList<EventBanner> inProgressBanners;
    public final ArrayList<EventBanner> waitingBanners;

    /**
     * The caller's lists are stored without copying, so later changes to them change what equals
     * and hashCode return.
     */
    public VoteSlideBanners(ArrayList<EventBanner> mainBanners, ArrayList<EventBanner> inProgressBanners, ArrayList<EventBanner> waitingBanners) {
        this.mainBanners = mainBanners;
        this.inProgressBanners = inProgressBanners;
        this.waitingBanners = waitingBanners;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoteSlideBanners)) return false;
        VoteSlideBanners that = (VoteSlideBanners) other;
        // The list fields must not be null, because equals and hashCode call methods on them
        // directly.
        if (!this.mainBanners.equals(that.mainBanners)) return false;
        if (!this.inProgressBanners.equals(that.inProgressBanners)) return false;
        return this.waitingBanners.equals(that.waitingBanners);
    }

    @Override
    public final int hashCode() {
        // Each list hash is folded in with a multiplier of 31, in field order.
        int result = this.mainBanners.hashCode();
        result = 31 * result + this.inProgressBanners.hashCode();
        result = 31 * result + this.waitingBanners.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VoteSlideBanners(mainBanners=" + this.mainBanners + ", inProgressBanners=" + this.inProgressBanners + ", waitingBanners=" + this.waitingBanners + ")";
    }
}
