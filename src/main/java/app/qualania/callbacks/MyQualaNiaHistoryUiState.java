/*
 * Holds the my-open-galnenor history tab: a completed count, a total amount, whether the apply
 * button shows, the sort order, the list of entries and a network error state. copy derives a new
 * state from an existing one under a bit mask. equals, hashCode and toString cover all six fields
 * in declaration order.
 */
package app.qualania.callbacks;

import java.util.List;

import app.galnenor.model.HistorySortOrder;
import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.NetworkErrorState;

/**
 * Immutable state for the my-open-galnenor history tab. myOpenFandings is stored as passed, with no
 * copy. Later changes to that list therefore show through this state and its hash.
 */
public final class MyQualaNiaHistoryUiState
{
    public final long completeMyQualaNiaCount;
    public final long totalGalnenorAmount;
    public final boolean isVisibleApplyButton;
    public final HistorySortOrder sortOrder;
    public final List myOpenFandings;
    public final NetworkErrorState networkErrorState;

    /**
     * sortOrder, myOpenFandings and networkErrorState are checked with
     * Intrinsics.checkNotNullParameter, which throws on null before any field is set. The longs
     * and the boolean need no check.
     */
    public MyQualaNiaHistoryUiState(long completeMyQualaNiaCount, long totalGalnenorAmount, boolean isVisibleApplyButton, HistorySortOrder sortOrder, List myOpenFandings, NetworkErrorState networkErrorState)
    {
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(myOpenFandings, "myOpenFandings");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.completeMyQualaNiaCount = completeMyQualaNiaCount;
        this.totalGalnenorAmount = totalGalnenorAmount;
        this.isVisibleApplyButton = isVisibleApplyButton;
        this.sortOrder = sortOrder;
        this.myOpenFandings = myOpenFandings;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Mask bits follow field order: 1 completeMyQualaNiaCount, 2 totalGalnenorAmount, 4
     * isVisibleApplyButton, 8 sortOrder, 16 myOpenFandings, 32 networkErrorState. A set bit keeps
     * the original's value. Mask 59 (63 without 4) replaces only isVisibleApplyButton.
     */
    public static MyQualaNiaHistoryUiState copy(MyQualaNiaHistoryUiState original, long newCompleteMyQualaNiaCount, long newTotalGalnenorAmount, boolean newIsVisibleApplyButton, HistorySortOrder newSortOrder, List newMyOpenFandings, NetworkErrorState newNetworkErrorState, int mask)
    {
        long completeMyQualaNiaCount;
        if ((mask & 1) != 0) {
            completeMyQualaNiaCount = original.completeMyQualaNiaCount;
        } else {
            completeMyQualaNiaCount = newCompleteMyQualaNiaCount;
        }

        long totalGalnenorAmount;
        if ((mask & 2) != 0) {
            totalGalnenorAmount = original.totalGalnenorAmount;
        } else {
            totalGalnenorAmount = newTotalGalnenorAmount;
        }

        boolean isVisibleApplyButton;
        if ((mask & 4) != 0) {
            isVisibleApplyButton = original.isVisibleApplyButton;
        } else {
            isVisibleApplyButton = newIsVisibleApplyButton;
        }

        HistorySortOrder sortOrder;
        if ((mask & 8) != 0) {
            sortOrder = original.sortOrder;
        } else {
            sortOrder = newSortOrder;
        }

        List myOpenFandings;
        if ((mask & 16) != 0) {
            // A kept list is the same instance as the original's, so both states share it.
            myOpenFandings = original.myOpenFandings;
        } else {
            myOpenFandings = newMyOpenFandings;
        }

        NetworkErrorState networkErrorState;
        if ((mask & 32) != 0) {
            networkErrorState = original.networkErrorState;
        } else {
            networkErrorState = newNetworkErrorState;
        }


        // Dereferences original, so a null original throws even if mask 0 read nothing from it.
        original.getClass();
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(myOpenFandings, "myOpenFandings");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new MyQualaNiaHistoryUiState(completeMyQualaNiaCount, totalGalnenorAmount, isVisibleApplyButton, sortOrder, myOpenFandings, networkErrorState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }

        MyQualaNiaHistoryUiState otherState = null;
        if (!(other instanceof MyQualaNiaHistoryUiState)) {
            return false;
        }

        otherState = (MyQualaNiaHistoryUiState) other;
        long otherComplete = otherState.completeMyQualaNiaCount;
        if (this.completeMyQualaNiaCount != otherComplete) {
            return false;
        }

        if (this.totalGalnenorAmount != otherState.totalGalnenorAmount) {
            return false;
        }

        if (this.isVisibleApplyButton != otherState.isVisibleApplyButton) {
            return false;
        }

        // sortOrder is compared by identity.
        if (this.sortOrder != otherState.sortOrder) {
            return false;
        }


        List myOpenFandings = otherState.myOpenFandings;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the list
        // contents, not identity, decide here.
        if (!Intrinsics.areEqual(this.myOpenFandings, myOpenFandings)) {
            return false;
        }

        NetworkErrorState otherNetworkErrorState = otherState.networkErrorState;

        if (!Intrinsics.areEqual(networkErrorState, otherNetworkErrorState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields with multiplier 31. With count 1, amount 2 and the button visible, the
        // steps run 31, 33, 1023, 1024 and 31744 before sortOrder's hash is added. Long.hashCode
        // XORs the two 32-bit halves, so an amount of -1 hashes the same as 0.
        int current = Long.hashCode(completeMyQualaNiaCount);
        int hash = Long.hashCode(totalGalnenorAmount);
        current = current * 31;
        hash = hash + current;
        hash = hash * 31;
        int isVisibleFlag = isVisibleApplyButton ? 1 : 0;

        // isVisibleFlag is already 0 or 1, so this adds exactly that.
        hash = hash + (isVisibleFlag != 0 ? 1 : isVisibleFlag);
        hash = hash * 31;
        hash = hash + sortOrder.hashCode();
        hash = hash * 31;
        // List.hashCode is computed over the elements at call time, so its cost grows with the
        // list's length.
        hash = (hash + myOpenFandings.hashCode()) * 31;
        int resultHash = hash + networkErrorState.hashCode();

        return resultHash;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("MyQualaNiaHistoryUiState(completeMyQualaNiaCount=");

        builder.append(completeMyQualaNiaCount);
        builder.append(", totalGalnenorAmount=");
        builder.append(totalGalnenorAmount);
        builder.append(", isVisibleApplyButton=");
        builder.append(isVisibleApplyButton);
        builder.append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(", myOpenFandings=");
        builder.append(myOpenFandings);
        builder.append(", networkErrorState=");

        // The tail is appended directly. networkErrorState goes through
        // StringBuilder.append(Object), which uses its toString.
        String finished = builder.append(networkErrorState).append(")").toString();
        return finished;
    }
}
