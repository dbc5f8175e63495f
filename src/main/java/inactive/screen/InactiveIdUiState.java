/*
 * Holds the inactive-ID screen's state in four final fields. copy builds each next state from the
 * current one, and equals, hashCode and toString cover all four fields.
 */
package inactive.screen;

import app.payment.ui.NetworkErrorState;

import java.util.Objects;

public final class InactiveIdUiState {
    public final String email;
    public final boolean isLoading;
    public final boolean showActiveUserDialog;
    public final NetworkErrorState networkErrorState;

    public InactiveIdUiState(String email, boolean isLoading, boolean showActiveUserDialog,
            NetworkErrorState networkErrorState) {
        this.email = email;
        this.isLoading = isLoading;
        this.showActiveUserDialog = showActiveUserDialog;
        this.networkErrorState = networkErrorState;
    }

    // Each set bit of i takes that value from data instead of the given argument.
    public static InactiveIdUiState copy(
            InactiveIdUiState data,
            boolean isLoading,
            boolean showActiveUserDialog,
            NetworkErrorState networkErrorState,
            int i) {
        // email has no parameter, so it is kept only when bit 1 is set and is null otherwise. For
        // example, i = 1 keeps data's email and takes the other three values from the arguments.
        return new InactiveIdUiState(
                (i & 1) != 0 ? data.email : null,
                (i & 2) != 0 ? data.isLoading : isLoading,
                (i & 4) != 0 ? data.showActiveUserDialog : showActiveUserDialog,
                (i & 8) != 0 ? data.networkErrorState : networkErrorState);
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InactiveIdUiState)) return false;
        InactiveIdUiState other = (InactiveIdUiState) obj;
        // email and networkErrorState go through Objects.equals, so two nulls compare equal.
        return Objects.equals(email, other.email) && isLoading == other.isLoading && showActiveUserDialog == other.showActiveUserDialog && Objects.equals(networkErrorState, other.networkErrorState);
    }

    @Override public final int hashCode() {
        // Combines the fields in order with multiplier 31; email and networkErrorState are hashed
        // directly, without a null check.
        int hash = email.hashCode() * 31;
        int hash2 = (hash + (isLoading ? 1 : 0)) * 31;
        int hash3 = (hash2 + (showActiveUserDialog ? 1 : 0)) * 31;
        return networkErrorState.hashCode() + hash3;
    }

    @Override public final String toString() {
        return "InactiveIdUiState(email=" + email + ", isLoading=" + isLoading + ", showActiveUserDialog="
                + showActiveUserDialog + ", networkErrorState=" + networkErrorState + ")";
    }
}
