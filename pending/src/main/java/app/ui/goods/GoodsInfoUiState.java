/*
 * Immutable value that pairs a goods id with its GoodsInfo. Both are passed through
 * AddressFormKt.checkParameterNotNull before being stored, and equals, hashCode and toString use
 * exactly these two fields.
 */
package app.ui.goods;

import app.goods.GoodsInfo;
import app.obritec.ui2.AddressFormKt;

public final class GoodsInfoUiState {
    public final String goodsId;
    public final GoodsInfo goodsInfo;

    public GoodsInfoUiState(String goodsId, GoodsInfo goodsInfo) {
        AddressFormKt.checkParameterNotNull(goodsId, "goodsId");
        AddressFormKt.checkParameterNotNull(goodsInfo, "goodsInfo");
        this.goodsId = goodsId;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodsInfoUiState)) {
            return false;
        }
        GoodsInfoUiState goodsInfoUiState = (GoodsInfoUiState) obj;
        return AddressFormKt.safeEquals(this.goodsId, goodsInfoUiState.goodsId) && AddressFormKt.safeEquals(this.goodsInfo, goodsInfoUiState.goodsInfo);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the info hash, built from the same two fields equals compares,
        // so equal states always hash alike.
        return this.goodsInfo.hashCode() + (this.goodsId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GoodsInfoUiState(goodsId=" + this.goodsId + ", goodsInfo=" + this.goodsInfo + ")";
    }
}
