/*
 * Holds the detail screen state: the loaded goods detail, a pending delivery event and a network
 * error state, all three required to be non-null. The static copy merges new and source values by
 * bit mask and checks all three again before constructing. A null argument therefore fails only
 * when its field is not taken from the source. Equality, hash and the text form all go by the
 * three fields' values.
 */
package goods.myerc.event;

import app.goods.GoodsMyERCDetail;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

public final class GoodsMyERCDetailUiState {
    public final GoodsMyERCDetail goodsMyERCDetail;
    public final DeliveryEvent event;
    public final UiComposablesKt networkErrorState;

    public GoodsMyERCDetailUiState(
            GoodsMyERCDetail goodsMyERCDetail,
            DeliveryEvent event,
            UiComposablesKt networkErrorState
    ) {
        AddressFormKt.checkParameterNotNull(goodsMyERCDetail, "goodsMyERCDetail");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");
        this.goodsMyERCDetail = goodsMyERCDetail;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    /**
     * Mask bit 1 keeps the source detail, bit 2 the source event and bit 4 the source error state.
     * For example, mask 2 keeps the source event and takes the new detail and the new error state.
     */
    public static GoodsMyERCDetailUiState copy(
            GoodsMyERCDetailUiState source,
            GoodsMyERCDetail goodsMyERCDetail_new,
            DeliveryEvent event_new,
            UiComposablesKt networkErrorState_new,
            int defaultMask
    ) {
        if ((defaultMask & 1) != 0) {
            goodsMyERCDetail_new = source.goodsMyERCDetail;
        }
        if ((defaultMask & 2) != 0) {
            event_new = source.event;
        }
        if ((defaultMask & 4) != 0) {
            networkErrorState_new = source.networkErrorState;
        }
        AddressFormKt.checkParameterNotNull(goodsMyERCDetail_new, "goodsMyERCDetail");
        AddressFormKt.checkParameterNotNull(event_new, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState_new, "networkErrorState");
        return new GoodsMyERCDetailUiState(goodsMyERCDetail_new, event_new, networkErrorState_new);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GoodsMyERCDetailUiState)) return false;
        GoodsMyERCDetailUiState s = (GoodsMyERCDetailUiState) o;
        // Each field is compared with safeEquals, while hashCode calls hashCode directly and
        // relies on the constructor's non-null checks.
        if (!AddressFormKt.safeEquals(goodsMyERCDetail, s.goodsMyERCDetail)) return false;
        if (!AddressFormKt.safeEquals(event, s.event)) return false;
        if (!AddressFormKt.safeEquals(networkErrorState, s.networkErrorState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order by multiplying by 31; reordering the steps
        // changes every hash value.
        int result = goodsMyERCDetail.hashCode();
        result = 31 * result + event.hashCode();
        result = 31 * result + networkErrorState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("GoodsMyERCDetailUiState(")
                .append("goodsMyERCDetail=").append(goodsMyERCDetail).append(", ")
                .append("event=").append(event).append(", ")
                .append("networkErrorState=");
        return HashCodes.finishToString(b, networkErrorState, ")");
    }
}
