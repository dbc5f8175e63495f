/*
 * Immutable screen state that pairs an inquiry detail with a network error state. The constructor
 * and copy both reject null for either part. Equality, hash and text form are all built from these
 * two fields, so two states with equal parts behave the same as map keys or flow values.
 */
package app.goods.inquiry2;

import app.goods.GoodsMyInquiryDetail;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.UiComposablesKt;

public final class GoodsMyInquiryUiState {
    public final GoodsMyInquiryDetail goodsMyInquiryDetail;
    public final UiComposablesKt networkErrorState;

    public GoodsMyInquiryUiState(GoodsMyInquiryDetail goodsMyInquiryDetail, UiComposablesKt networkErrorState) {
        AddressFormKt.checkParameterNotNull(goodsMyInquiryDetail, "goodsMyInquiryDetail");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.goodsMyInquiryDetail = goodsMyInquiryDetail;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Builds a new state where each set mask bit keeps the old field instead of the one passed in:
     * bit 1 keeps the detail and bit 2 keeps the error state. For example, mask 2 with a new
     * detail replaces only the detail, and mask 3 yields a state equal to self.
     */
    public static GoodsMyInquiryUiState copy(GoodsMyInquiryUiState self, GoodsMyInquiryDetail goodsMyInquiryDetail, UiComposablesKt networkErrorState, int mask) {
        if ((mask & 1) != 0) {
            goodsMyInquiryDetail = self.goodsMyInquiryDetail;
        }
        if ((mask & 2) != 0) {
            networkErrorState = self.networkErrorState;
        }
        // Dereferences self, so a null self fails here even when mask is 0 and no field was read
        // from it.
        self.getClass();
        AddressFormKt.checkParameterNotNull(goodsMyInquiryDetail, "goodsMyInquiryDetail");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        return new GoodsMyInquiryUiState(goodsMyInquiryDetail, networkErrorState);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodsMyInquiryUiState)) {
            return false;
        }
        GoodsMyInquiryUiState other = (GoodsMyInquiryUiState) o;
        GoodsMyInquiryDetail otherDetail = other.goodsMyInquiryDetail;
        if (!AddressFormKt.safeEquals(goodsMyInquiryDetail, otherDetail)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(networkErrorState, other.networkErrorState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: part hashes 2 and 5 give 2*31+5 = 67. The
        // fields are called directly because the constructor never lets them be null.
        int hash = goodsMyInquiryDetail.hashCode() * 31;
        return networkErrorState.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GoodsMyInquiryUiState(goodsMyInquiryDetail=" + goodsMyInquiryDetail + ", networkErrorState=" + networkErrorState + ")";
    }
}
