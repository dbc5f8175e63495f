/*
 * Pairs the banner list with a HomeTabState that tells the home collector how to apply it. None is
 * ignored, Refresh shows the banners and restarts the slide job, and Update only shows them.
 */
package app.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabEventSlidesUiState {

    public final List eventBanners;

    public final HomeTabState state;

    /**
     * Both arguments must be non-null, but an empty banner list is allowed.
     */
    public HomeTabEventSlidesUiState(List eventBanners, HomeTabState state) {
        Intrinsics.checkNotNullParameter(eventBanners, "eventBanners");
        Intrinsics.checkNotNullParameter(state, "state");
        this.eventBanners = eventBanners;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTabEventSlidesUiState)) {
            return false;
        }
        HomeTabEventSlidesUiState homeTabEventSlidesUiState = (HomeTabEventSlidesUiState) other;
        return Intrinsics.areEqual(this.eventBanners, homeTabEventSlidesUiState.eventBanners) && Intrinsics.areEqual(this.state, homeTabEventSlidesUiState.state);
    }

    @Override
    public final int hashCode() {
        // Computes state + eventBanners * 31. Because the states use fixed hash constants, equal
        // lists with the same state always produce equal hashes.
        return this.state.hashCode() + (this.eventBanners.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeTabEventSlidesUiState(eventBanners=" + this.eventBanners + ", state=" + this.state + ")";
    }
}
