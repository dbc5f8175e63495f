/*
 * An immutable snapshot of the join screen: vote info, the entered amount, loading and request
 * flags, end-error and completion flags, the confirm dialog state and the network error state.
 * Changes produce a new instance, and the static copy selects, through a bitmask, which fields to
 * keep from an existing one. The three object fields are checked for null in both the constructor
 * and copy. Equality covers all eight fields, so snapshots with the same values compare equal.
 */
package app.galnenor.official;

import app.comment.GalnenorVoteInfo;

import app.payment.ui.NetworkErrorState;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialGalnenorJoinUiState {

    public final GalnenorVoteInfo galnenorVoteInfo;

    /**
     * Nothing here bounds this value; zero and negative amounts pass through both the constructor
     * and copy.
     */
    public final long inputAmount;

    public final boolean isLoading;

    public final boolean isGalnenorRequesting;

    public final boolean showEndErrorDialog;

    public final boolean isGalnenorComplete;

    /**
     * Show and Hide are the implementations shown here. Hide is a shared singleton, so switching
     * back to it allocates nothing.
     */
    public final OfficialGalnenorDialogState officialGalnenorConfirmDialogState;

    public final NetworkErrorState networkErrorState;

    /**
     * Throws before any field is assigned if galnenorVoteInfo, the dialog state or the network
     * error state is null.
     */
    public OfficialGalnenorJoinUiState(GalnenorVoteInfo galnenorVoteInfo, long inputAmount, boolean isLoading, boolean isGalnenorRequesting, boolean showEndErrorDialog, boolean isGalnenorComplete, OfficialGalnenorDialogState officialGalnenorConfirmDialogState, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(galnenorVoteInfo, "galnenorVoteInfo");
        Intrinsics.checkNotNullParameter(officialGalnenorConfirmDialogState, "officialGalnenorConfirmDialogState");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.galnenorVoteInfo = galnenorVoteInfo;
        this.inputAmount = inputAmount;
        this.isLoading = isLoading;
        this.isGalnenorRequesting = isGalnenorRequesting;
        this.showEndErrorDialog = showEndErrorDialog;
        this.isGalnenorComplete = isGalnenorComplete;
        this.officialGalnenorConfirmDialogState = officialGalnenorConfirmDialogState;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set bit in mask keeps the current value of that field and ignores the argument. The
     * bits are: 1 galnenorVoteInfo, 2 inputAmount, 4 isLoading, 8 isGalnenorRequesting, 16
     * showEndErrorDialog, 32 isGalnenorComplete, 64 officialGalnenorConfirmDialogState, 128
     * networkErrorState. For example, mask 253 (255 minus 2) replaces only inputAmount.
     */
    public static OfficialGalnenorJoinUiState copy(OfficialGalnenorJoinUiState this_, GalnenorVoteInfo galnenorVoteInfo, long inputAmount, boolean isLoading, boolean isGalnenorRequesting, boolean showEndErrorDialog, boolean isGalnenorComplete, OfficialGalnenorDialogState officialGalnenorConfirmDialogState, NetworkErrorState networkErrorState, int mask) {
        // Each field takes the receiver's value when its bit is set and the argument otherwise.
        // For example, mask 255 keeps every field and returns an equal copy, while mask 0 ignores
        // this_ entirely and builds only from the arguments.
        GalnenorVoteInfo galnenorVoteInfo2 = (mask & 1) != 0 ? this_.galnenorVoteInfo : galnenorVoteInfo;
        long inputAmount2 = (mask & 2) != 0 ? this_.inputAmount : inputAmount;
        boolean isLoading2 = (mask & 4) != 0 ? this_.isLoading : isLoading;
        boolean isGalnenorRequesting2 = (mask & 8) != 0 ? this_.isGalnenorRequesting : isGalnenorRequesting;
        boolean showEndErrorDialog2 = (mask & 16) != 0 ? this_.showEndErrorDialog : showEndErrorDialog;
        boolean isGalnenorComplete2 = (mask & 32) != 0 ? this_.isGalnenorComplete : isGalnenorComplete;
        OfficialGalnenorDialogState officialGalnenorConfirmDialogState2 = (mask & 64) != 0 ? this_.officialGalnenorConfirmDialogState : officialGalnenorConfirmDialogState;
        NetworkErrorState networkErrorState2 = (mask & 128) != 0 ? this_.networkErrorState : networkErrorState;
        // With mask 0 no field of this_ is read, so this call is the one place that still rejects
        // a null receiver.
        this_.getClass();
        // The merged values are what gets checked, not the raw arguments. So null is accepted for
        // a kept field, such as galnenorVoteInfo with bit 1 set, but throws for a replaced one.
        Intrinsics.checkNotNullParameter(galnenorVoteInfo2, "galnenorVoteInfo");
        Intrinsics.checkNotNullParameter(officialGalnenorConfirmDialogState2, "officialGalnenorConfirmDialogState");
        Intrinsics.checkNotNullParameter(networkErrorState2, "networkErrorState");
        return new OfficialGalnenorJoinUiState(galnenorVoteInfo2, inputAmount2, isLoading2, isGalnenorRequesting2, showEndErrorDialog2, isGalnenorComplete2, officialGalnenorConfirmDialogState2, networkErrorState2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialGalnenorJoinUiState)) {
            return false;
        }
        OfficialGalnenorJoinUiState officialGalnenorJoinUiState = (OfficialGalnenorJoinUiState) other;
        // Compares object fields with areEqual, which is null-safe, and primitive fields with ==.
        // All eight fields must match.
        return Intrinsics.areEqual(this.galnenorVoteInfo, officialGalnenorJoinUiState.galnenorVoteInfo) && this.inputAmount == officialGalnenorJoinUiState.inputAmount && this.isLoading == officialGalnenorJoinUiState.isLoading && this.isGalnenorRequesting == officialGalnenorJoinUiState.isGalnenorRequesting && this.showEndErrorDialog == officialGalnenorJoinUiState.showEndErrorDialog && this.isGalnenorComplete == officialGalnenorJoinUiState.isGalnenorComplete && Intrinsics.areEqual(this.officialGalnenorConfirmDialogState, officialGalnenorJoinUiState.officialGalnenorConfirmDialogState) && Intrinsics.areEqual(this.networkErrorState, officialGalnenorJoinUiState.networkErrorState);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.galnenorVoteInfo.hashCode() * 31;
        // Folds the long into an int as the high word XOR the low word, as Long.hashCode does. For
        // example, inputAmount 1 gives 1, and 4294967296 (2^32) also gives 1.
        long j = this.inputAmount;
        // Continues the multiplier-31 chain in declaration order, counting booleans as 1 or 0, and
        // ends with the dialog state and the network error state.
        return this.networkErrorState.hashCode() + ((this.officialGalnenorConfirmDialogState.hashCode() + ((((((((((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.isLoading ? 1 : 0)) * 31) + (this.isGalnenorRequesting ? 1 : 0)) * 31) + (this.showEndErrorDialog ? 1 : 0)) * 31) + (this.isGalnenorComplete ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OfficialGalnenorJoinUiState(galnenorVoteInfo=" + this.galnenorVoteInfo + ", inputAmount=" + this.inputAmount + ", isLoading=" + this.isLoading + ", isGalnenorRequesting=" + this.isGalnenorRequesting + ", showEndErrorDialog=" + this.showEndErrorDialog + ", isGalnenorComplete=" + this.isGalnenorComplete + ", officialGalnenorConfirmDialogState=" + this.officialGalnenorConfirmDialogState + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
