/*
 * Holds the immutable state of the orders screen: a pending GoodsMyOrdersEvent and the current
 * network error state. Both are required to be non-null. New states come from copy$default, and
 * equality and hashing use both fields.
 */
package app.taldavan;

import app.obritec.ui2.AddressFormKt;
import app.payment.ui.NetworkErrorState;

public final class GoodsMyOrdersUiState {
    public final GoodsMyOrdersEvent event;
    public final NetworkErrorState networkErrorState;

    public GoodsMyOrdersUiState(GoodsMyOrdersEvent event, NetworkErrorState networkErrorState) {
        super();
        AddressFormKt.checkNotNullParameter(event, "event");
        AddressFormKt.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Bit 1 of mask keeps the old event, and bit 2 keeps the old networkErrorState. A clear bit
     * takes the passed value. For example, mask 1 keeps the event and takes the given error state,
     * and mask 3 returns an equal copy.
     */
    public static GoodsMyOrdersUiState copy$default(GoodsMyOrdersUiState goodsMyOrdersUiState, GoodsMyOrdersEvent event, NetworkErrorState networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            event = goodsMyOrdersUiState.event;
        }
        if ((mask & 2) != 0) {
            networkErrorState = goodsMyOrdersUiState.networkErrorState;
        }
        // Checked after the merge, so a null argument throws only when its bit is clear.
        AddressFormKt.checkNotNullParameter(event, "event");
        AddressFormKt.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new GoodsMyOrdersUiState(event, networkErrorState);
    }

    @Override
    public final String toString() {
        return "GoodsMyOrdersUiState(event=" + this.event + ", networkErrorState=" + this.networkErrorState + ")";
    }

    @Override
    public final int hashCode() {
        // Event hash times 31, plus the error state hash.
        return this.event.hashCode() * 31 + this.networkErrorState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsMyOrdersUiState)) {
            return false;
        }
        GoodsMyOrdersUiState otherState = (GoodsMyOrdersUiState)other;
        // Both fields are compared by value through safeEquals, and both must match.
        if (!AddressFormKt.safeEquals(this.event, otherState.event)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.networkErrorState, otherState.networkErrorState)) {
            return false;
        }
        return true;
    }
}
