/*
 * Holds an immutable snapshot of the root screen's state: the pager scroll value, an activation
 * flag and a network error state, which must be non-null at construction. The static copy builds a
 * new instance and takes each field either from its arguments or from the source, as a bit mask
 * decides. It checks the error state again before constructing. Equality, hashing and the text
 * form all go by field values, so two instances built from the same values compare equal.
 */
package app.quaroro;

import app.obritec.ui2.AddressFormKt;
import app.network.NetworkErrorType;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

/**
 * UI state for the galnenor root screen. Equality and hash cover all three fields.
 */
public final class GalnenorRootUiState {
    public final int viewPagerScrollState;
    public final boolean qualaNiaApplyActivation;
    public final UiComposablesKt networkErrorState;

    public GalnenorRootUiState(int viewPagerScrollState,
                              boolean qualaNiaApplyActivation,
                              UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.viewPagerScrollState = viewPagerScrollState;
        this.qualaNiaApplyActivation = qualaNiaApplyActivation;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set mask bit keeps the source's field in place of the argument: bit 1 the scroll state,
     * bit 2 the activation flag, bit 4 the error state. For example, mask 5 keeps the source's
     * scroll and error state but takes the new activation flag.
     */
    public static GalnenorRootUiState copy(
            GalnenorRootUiState source,
            int viewPagerScrollState_new,
            boolean qualaNiaApplyActivation_new,
            NetworkErrorType networkErrorState_new,
            int defaultMask
    ) {
        UiComposablesKt networkErrorState = networkErrorState_new;
        if ((defaultMask & 1) != 0) {
            viewPagerScrollState_new = source.viewPagerScrollState;
        }
        if ((defaultMask & 2) != 0) {
            qualaNiaApplyActivation_new = source.qualaNiaApplyActivation;
        }
        if ((defaultMask & 4) != 0) {
            networkErrorState = source.networkErrorState;
        }
        // The check runs after the mask merge, so a null new error state fails only when bit 4 is
        // clear.
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new GalnenorRootUiState(viewPagerScrollState_new, qualaNiaApplyActivation_new, networkErrorState);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GalnenorRootUiState)) return false;
        GalnenorRootUiState other = (GalnenorRootUiState) o;

        if (viewPagerScrollState != other.viewPagerScrollState) return false;
        if (qualaNiaApplyActivation != other.qualaNiaApplyActivation) return false;
        if (!AddressFormKt.safeEquals(networkErrorState, other.networkErrorState)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // For scroll 2 with the flag true, the hash is 2*31+1 = 63, then 63*31 plus the error
        // state's hash.
        int result = viewPagerScrollState;
        result = 31 * result + (qualaNiaApplyActivation ? 1 : 0);
        result = 31 * result + networkErrorState.hashCode();
        return result;
    }

    @Override public final String toString() {
        return HashCodes.finishToString(new StringBuilder("GalnenorRootUiState(")
                .append("viewPagerScrollState=").append(viewPagerScrollState).append(", ")
                .append("qualaNiaApplyActivation=").append(qualaNiaApplyActivation).append(", ")
                .append("networkErrorState="), networkErrorState, ")");
    }
}
