/*
 * Immutable state for an offerwall screen, holding two loading flags, the item list and a network
 * error value, with value-style equality, hashing and text. New states come from copy, whose mask
 * decides which fields are taken from the old state and which from the arguments.
 */
package app.offerwall;

import util.ErrorRaiser;

import java.util.List;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;

public final class OfferwallUiState {
    public final boolean isLoading;
    public final boolean isOfferwallLoading;
    public final List offerwallItems;
    public final UiComposablesKt networkErrorState;

    /**
     * The argument order differs from the field order: list and error come first, then isLoading
     * and isOfferwallLoading. Both references must be non-null.
     */
    public OfferwallUiState(List list, UiComposablesKt uiComposablesKt, boolean z, boolean z2) {
        AddressFormKt.checkParameterNotNull(list, "offerwallItems");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        this.isLoading = z;
        this.isOfferwallLoading = z2;
        this.offerwallItems = list;
        this.networkErrorState = uiComposablesKt;
    }

    /**
     * Mask bits: 1 keeps isLoading, 2 keeps isOfferwallLoading, 4 keeps the list and 8 keeps the
     * error, and a clear bit takes the argument instead. isLoading has no argument. Example: mask
     * 14 returns the same state with isLoading false, while mask 12 with z true also sets
     * isOfferwallLoading true.
     */
    public static OfferwallUiState copy(OfferwallUiState offerwallUiState, boolean z, List list, UiComposablesKt uiComposablesKt, int i) {
        boolean z2 = offerwallUiState.isLoading;
        // isLoading is only kept when its mask bit is set; otherwise it resets to false.
        if ((i & 1) == 0) {
            z2 = false;
        }
        if ((i & 2) != 0) {
            z = offerwallUiState.isOfferwallLoading;
        }
        if ((i & 4) != 0) {
            list = offerwallUiState.offerwallItems;
        }
        if ((i & 8) != 0) {
            uiComposablesKt = offerwallUiState.networkErrorState;
        }
        offerwallUiState.getClass();
        AddressFormKt.checkParameterNotNull(list, "offerwallItems");
        AddressFormKt.checkParameterNotNull(uiComposablesKt, "networkErrorState");
        // z2 is isLoading and z is isOfferwallLoading, in the constructor's parameter order.
        return new OfferwallUiState(list, uiComposablesKt, z2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferwallUiState)) {
            return false;
        }
        OfferwallUiState offerwallUiState = (OfferwallUiState) obj;
        // Equal only when all four fields match, with the list and error compared through
        // safeEquals.
        if (this.isLoading != offerwallUiState.isLoading || this.isOfferwallLoading != offerwallUiState.isOfferwallLoading || !AddressFormKt.safeEquals(this.offerwallItems, offerwallUiState.offerwallItems) || !AddressFormKt.safeEquals(this.networkErrorState, offerwallUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the flags as 31 * isLoading + isOfferwallLoading, passes that value times 31 with the
     * list to combineHashCode, then adds the error's hash. The error is never null here because
     * the constructor rejects null.
     */
    @Override
    public final int hashCode() {
        int i;
        int i3 = this.isLoading ? 1 : 0;
        int i4 = i3 * 31;
        if (!this.isOfferwallLoading) {
            i = 0;
        } else {
            i = 1;
        }
        int d = ErrorRaiser.combineHashCode(this.offerwallItems, (i4 + i) * 31, 31);
        return this.networkErrorState.hashCode() + d;
    }

    @Override
    public final String toString() {
        return "OfferwallUiState(isLoading=" + this.isLoading + ", isOfferwallLoading=" + this.isOfferwallLoading + ", offerwallItems=" + this.offerwallItems + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
