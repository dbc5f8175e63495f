package app.home;


/**
 * viewPagerScrollState is the only field. The home screen restarts the banner job for any value
 * other than 1.
 */
public final class HomeRootUiState {

    public final int viewPagerScrollState;

    public HomeRootUiState(int viewPagerScrollState) {
        this.viewPagerScrollState = viewPagerScrollState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRootUiState)) {
            return false;
        }
        return this.viewPagerScrollState == ((HomeRootUiState) other).viewPagerScrollState;
    }

    @Override
    public final int hashCode() {
        // The hash is the int itself, which stays consistent with equals because that field is the
        // only one compared.
        return this.viewPagerScrollState;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomeRootUiState(viewPagerScrollState=").append(this.viewPagerScrollState).append(")").toString();
    }
}
