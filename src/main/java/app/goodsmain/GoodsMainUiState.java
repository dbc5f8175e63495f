/*
 * Immutable screen state for goods main, pairing the main image URL with the network error state.
 * copy$default builds a changed copy, and equals and hashCode compare both fields by value.
 * Neither field may be null: the constructor and copy$default both check them.
 */
package app.goodsmain;

import kotlin.jvm.internal.Intrinsics;
import app.payment.ui.NetworkErrorState;

public final class GoodsMainUiState {
    public final String mainImageUrl;
    public final NetworkErrorState networkErrorState;

    public GoodsMainUiState(String mainImageUrl, NetworkErrorState networkErrorState) {
        Intrinsics.checkNotNullParameter(mainImageUrl, "mainImageUrl");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        this.mainImageUrl = mainImageUrl;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Set bits in mask keep the current value: 1 mainImageUrl, 2 networkErrorState. For example,
     * mask = 2 replaces only the URL.
     */
    public static GoodsMainUiState copy$default(GoodsMainUiState goodsMainUiState, String mainImageUrl, NetworkErrorState networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            mainImageUrl = goodsMainUiState.mainImageUrl;
        }
        if ((mask & 2) != 0) {
            networkErrorState = goodsMainUiState.networkErrorState;
        }
        // The checks follow the defaulting, so a null argument passes only when its mask bit takes
        // the current value instead.
        Intrinsics.checkNotNullParameter(mainImageUrl, "mainImageUrl");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        return new GoodsMainUiState(mainImageUrl, networkErrorState);
    }

    @Override
    public final String toString() {
        return "GoodsMainUiState(mainImageUrl=" + this.mainImageUrl + ", networkErrorState=" + this.networkErrorState + ')';
    }

    @Override
    public final int hashCode() {
        // For example, a URL hashing to 5 and an error state hashing to 2 give 5 * 31 + 2 = 157.
        return (this.mainImageUrl.hashCode() * 31) + this.networkErrorState.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsMainUiState)) {
            return false;
        }
        GoodsMainUiState goodsMainUiState = (GoodsMainUiState) obj;
        // The URL is compared first, and a mismatch returns false before the error state is looked
        // at.
        if (!Intrinsics.areEqual(this.mainImageUrl, goodsMainUiState.mainImageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.networkErrorState, goodsMainUiState.networkErrorState);
    }
}
