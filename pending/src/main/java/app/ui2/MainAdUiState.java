/*
 * Immutable value for the main ad screen: whether an ad request is running, the reward data, the
 * network error state and whether the ad loading dialog is shown. Changes go through copy, which
 * builds a new instance from the given values and keeps an old field wherever the mask says so.
 * equals, hashCode and toString all cover the same four fields.
 */
package app.ui2;

import app.obritec.ui2.AddressFormKt;
import app.model2.AdsSolroroReward;
import app.payment.ui.NetworkErrorState;

public final class MainAdUiState {
    public final boolean isAdRequesting;
    public final AdsSolroroReward adsSolroroReward;
    public final NetworkErrorState networkErrorState;
    public final boolean showAdLoadingDialog;

    /**
     * Both object fields pass through checkParameterNotNull before assignment; the two booleans
     * are stored as given.
     */
    public MainAdUiState(boolean isAdRequesting, AdsSolroroReward adsSolroroReward, NetworkErrorState networkErrorState, boolean showAdLoadingDialog) {
        AddressFormKt.checkParameterNotNull(adsSolroroReward, "adsSolroroReward");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.isAdRequesting = isAdRequesting;
        this.adsSolroroReward = adsSolroroReward;
        this.networkErrorState = networkErrorState;
        this.showAdLoadingDialog = showAdLoadingDialog;
    }

    /**
     * Each set mask bit keeps the existing field: 1 isAdRequesting, 2 adsSolroroReward, 4
     * networkErrorState, 8 showAdLoadingDialog. For example, mask 14 replaces only isAdRequesting.
     */
    public static MainAdUiState copy(MainAdUiState state, boolean isAdRequesting, AdsSolroroReward adsSolroroReward, NetworkErrorState networkErrorState, boolean showAdLoadingDialog, int mask) {
        if ((mask & 1) != 0) {
            isAdRequesting = state.isAdRequesting;
        }
        if ((mask & 2) != 0) {
            adsSolroroReward = state.adsSolroroReward;
        }
        if ((mask & 4) != 0) {
            networkErrorState = state.networkErrorState;
        }
        boolean showDialog = (mask & 8) != 0 ? state.showAdLoadingDialog : showAdLoadingDialog;
        // getClass on a null state throws NullPointerException, so a null state fails here even
        // when mask is 0 and no field was read from it.
        state.getClass();
        AddressFormKt.checkParameterNotNull(adsSolroroReward, "adsSolroroReward");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new MainAdUiState(isAdRequesting, adsSolroroReward, networkErrorState, showDialog);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainAdUiState)) {
            return false;
        }
        MainAdUiState other = (MainAdUiState) o;
        // Fields are compared in declaration order and the first difference returns false; the two
        // object fields go through safeEquals.
        boolean isAdRequesting = other.isAdRequesting;
        if (this.isAdRequesting != isAdRequesting) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.adsSolroroReward, other.adsSolroroReward)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.networkErrorState, other.networkErrorState)) {
            return false;
        }
        return this.showAdLoadingDialog == other.showAdLoadingDialog;
    }

    /**
     * Combines the fields as ((b*31 + reward)*31 + error)*31 + s, with b and s as 0 or 1, and
     * wraps on int overflow. For example b=1, reward hash 0, error hash 0 and s=1 give 31, then
     * 961, then 29791, then 29792.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int requesting = this.isAdRequesting ? 1 : 0;
        int requestingHash = (requesting != 0 ? 1 : requesting) * 31;
        int rewardHash = (this.adsSolroroReward.hashCode() + requestingHash) * 31;
        int errorHash = (this.networkErrorState.hashCode() + rewardHash) * 31;
        int showDialog = this.showAdLoadingDialog ? 1 : 0;
        return errorHash + (showDialog == 0 ? showDialog : 1);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MainAdUiState(isAdRequesting=" + this.isAdRequesting + ", adsSolroroReward=" + this.adsSolroroReward + ", networkErrorState=" + this.networkErrorState + ", showAdLoadingDialog=" + this.showAdLoadingDialog + ")";
    }
}
