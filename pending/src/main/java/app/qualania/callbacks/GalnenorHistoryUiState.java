/*
 * Holds one snapshot of the galnenor history tab: three counts, the active filter and a network
 * error state. New snapshots come from copy, which takes each field either from an existing state
 * or from its argument, so changing one field means building a fresh object. equals, hashCode and
 * toString cover all five fields in declaration order.
 */
package app.qualania.callbacks;

import app.galnenor.model.Value;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

/**
 * Immutable counts and filter for the galnenor history tab. Only filter and networkErrorState are
 * reference fields, and both must be non-null.
 */
public final class GalnenorHistoryUiState
{
    public final long currentGalnenorCount;
    public final long successGalnenorCount;
    public final long failGalnenorCount;
    public final Value filter;
    public final UiComposablesKt networkErrorState;

    public GalnenorHistoryUiState(long currentGalnenorCount, long successGalnenorCount, long failGalnenorCount, Value filter, UiComposablesKt networkErrorState)
    {
        AddressFormKt.checkParameterNotNull(filter, "filter");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.currentGalnenorCount = currentGalnenorCount;
        this.successGalnenorCount = successGalnenorCount;
        this.failGalnenorCount = failGalnenorCount;
        this.filter = filter;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Each set bit of mask keeps the original's field and each clear bit takes the matching
     * argument: bit 1 current count, 2 success count, 4 fail count, 8 filter, 16
     * networkErrorState. For example, mask 27 (1+2+8+16) changes only failGalnenorCount.
     */
    public static GalnenorHistoryUiState copy(GalnenorHistoryUiState original, long newCurrentGalnenorCount, long newSuccessGalnenorCount, long newFailGalnenorCount, Value newFilter, UiComposablesKt newNetworkErrorState, int mask)
    {
        long currentGalnenorCount;
        if ((mask & 1) != 0) {
            currentGalnenorCount = original.currentGalnenorCount;
        } else {
            currentGalnenorCount = newCurrentGalnenorCount;
        }

        long successGalnenorCount;
        if ((mask & 2) != 0) {
            successGalnenorCount = original.successGalnenorCount;
        } else {
            successGalnenorCount = newSuccessGalnenorCount;
        }

        long failGalnenorCount;
        if ((mask & 4) != 0) {
            failGalnenorCount = original.failGalnenorCount;
        } else {
            failGalnenorCount = newFailGalnenorCount;
        }

        Value filter;
        if ((mask & 8) != 0) {
            filter = original.filter;
        } else {
            filter = newFilter;
        }

        UiComposablesKt networkErrorState;
        if ((mask & 16) != 0) {
            networkErrorState = original.networkErrorState;
        } else {
            networkErrorState = newNetworkErrorState;
        }


        // Dereferences original, so a null original fails here even when mask is 0 and no field
        // was read from it.
        original.getClass();
        // A null filter or networkErrorState, whether passed in or kept, is rejected here and
        // again by the constructor.
        AddressFormKt.checkParameterNotNull(filter, "filter");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new GalnenorHistoryUiState(currentGalnenorCount, successGalnenorCount, failGalnenorCount, filter, networkErrorState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }

        GalnenorHistoryUiState otherState = null;
        if (!(other instanceof GalnenorHistoryUiState)) {
            return false;
        }

        otherState = (GalnenorHistoryUiState) other;
        long otherCurrent = otherState.currentGalnenorCount;
        if (this.currentGalnenorCount != otherCurrent) {
            return false;
        }

        long otherSuccess = otherState.successGalnenorCount;
        if (this.successGalnenorCount != otherSuccess) {
            return false;
        }

        long otherFail = otherState.failGalnenorCount;
        if (this.failGalnenorCount != otherFail) {
            return false;
        }

        Value otherFilter = otherState.filter;
        // filter is compared by identity rather than by equals, so two states with distinct but
        // equal-looking filters are not equal.
        if (this.filter != otherFilter) {
            return false;
        }

        UiComposablesKt otherNetworkErrorState = otherState.networkErrorState;

        if (!AddressFormKt.safeEquals(networkErrorState, otherNetworkErrorState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in order with multiplier 31. With counts 1, 2 and 3, Long.hashCode
        // gives 1, 2 and 3, and the steps run 31, 33, 1023, 1026 and 31806 before the filter hash
        // is added.
        int current = Long.hashCode(currentGalnenorCount);
        int hash = Long.hashCode(successGalnenorCount);
        current = current * 31;
        hash = hash + current;
        current = Long.hashCode(failGalnenorCount);
        hash = hash * 31;
        hash = hash + current;
        hash = hash * 31;
        // Identity-equal filters share a hash, so this stays consistent with the identity check in
        // equals.
        hash = hash + filter.hashCode();
        hash = hash * 31;
        int resultHash = hash + networkErrorState.hashCode();

        return resultHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("GalnenorHistoryUiState(currentGalnenorCount=");

        builder.append(currentGalnenorCount);
        builder.append(", successGalnenorCount=");
        builder.append(successGalnenorCount);
        builder.append(", failGalnenorCount=");
        builder.append(failGalnenorCount);
        builder.append(", filter=");
        builder.append(filter);
        builder.append(", networkErrorState=");

        // networkErrorState and the closing parenthesis go to HashCodes.finishToString, whose
        // result is returned.
        String finished = HashCodes.finishToString(builder, networkErrorState, ")");
        return finished;
    }
}
