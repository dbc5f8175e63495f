/*
 * Immutable holder of a DrariVikDetail and a NetworkErrorState, both checked non-null when a state
 * is built. copy$default builds a new state that takes each field either from its argument or from
 * an existing state. equals, hashCode and toString use only these two fields, so states with equal
 * fields are equal.
 */
package app.drarivik.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.goods.DrariVikDetail;


import app.payment.ui.NetworkErrorState;

public final class DrariVikUiState {
    public final DrariVikDetail drariVikDetail;
    public final NetworkErrorState networkErrorState;

    public DrariVikUiState(DrariVikDetail drariVikDetail, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(drariVikDetail, "drariVikDetail");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.drariVikDetail = drariVikDetail;
        this.networkErrorState = networkErrorState;
    }

    // bit 1 keeps the detail, bit 2 keeps the error state
    public static DrariVikUiState copy$default(DrariVikUiState drariVikUiState, DrariVikDetail drariVikDetail, NetworkErrorState networkErrorState, int mask) {
        DrariVikDetail detail = drariVikDetail;
        // For example, mask 1 with a new error state gives the old detail and the new error state.
        // Mask 3 gives a state equal to the source, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            detail = drariVikUiState.drariVikDetail;
        }
        if ((mask & 2) != 0) {
            networkErrorState = drariVikUiState.networkErrorState;
        }
        // A null source throws NullPointerException here, even when mask is 0 and none of its
        // fields is read.
        drariVikUiState.getClass();
        Intrinsics.checkNotNullParameter(detail, "drariVikDetail");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new DrariVikUiState(detail, networkErrorState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrariVikUiState)) {
            return false;
        }
        DrariVikUiState drariVikUiState = (DrariVikUiState) obj;
        if (!Intrinsics.areEqual(this.drariVikDetail, drariVikUiState.drariVikDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkErrorState, drariVikUiState.networkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times the detail hash plus the error hash; detail hash 2 and error hash 5 give
        // 67.
        return this.networkErrorState.hashCode() + (this.drariVikDetail.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrariVikUiState(drariVikDetail=" + this.drariVikDetail + ", networkErrorState=" + this.networkErrorState + ")";
    }
}
