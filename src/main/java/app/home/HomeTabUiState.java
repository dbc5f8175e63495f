/*
 * Immutable pair of refresh flags for the home tab. Equality, hashing and text form all come from
 * both flags, so any two instances holding the same pair compare equal.
 */
package app.home;

public final class HomeTabUiState {
    public final boolean isEventBannerRefreshing;
    public final boolean isLiveGalnenorRefreshing;

    public HomeTabUiState(boolean isEventBannerRefreshing, boolean isLiveGalnenorRefreshing) {
        this.isEventBannerRefreshing = isEventBannerRefreshing;
        this.isLiveGalnenorRefreshing = isLiveGalnenorRefreshing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeTabUiState)) {
            return false;
        }

        HomeTabUiState homeTabUiState = (HomeTabUiState) other;
        return this.isEventBannerRefreshing == homeTabUiState.isEventBannerRefreshing
                && this.isLiveGalnenorRefreshing == homeTabUiState.isLiveGalnenorRefreshing;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as first * 31 + second, which gives four distinct hashes: 0 for
        // (false, false), 1 for (false, true), 31 for (true, false) and 32 for (true, true).
        return ((this.isEventBannerRefreshing ? 1 : 0) * 31)
                + (this.isLiveGalnenorRefreshing ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "HomeTabUiState(isEventBannerRefreshing=" + this.isEventBannerRefreshing
                + ", isLiveGalnenorRefreshing=" + this.isLiveGalnenorRefreshing
                + ")";
    }
}
