/*
 * Pairs an item id with its GoodsInfo and GoodsOrder as an immutable value; id and goodsOrder must
 * be non-null while goodsInfo may be null, and equality and hashing cover all three fields.
 */
package app.goods;


public final class GoodsDetail {
    public final String id;
    public final GoodsInfo goodsInfo;
    public final GoodsOrder goodsOrder;

    /**
     * goodsInfo has no null check, so equals and toString cope with null: areEqual treats two
     * nulls as equal and toString prints null.
     */
    public GoodsDetail(String id, GoodsInfo goodsInfo, GoodsOrder goodsOrder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsOrder, "goodsOrder");
        this.id = id;
        this.goodsInfo = goodsInfo;
        this.goodsOrder = goodsOrder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsDetail)) {
            return false;
        }
        GoodsDetail goodsDetail = (GoodsDetail) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, goodsDetail.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsInfo, goodsDetail.goodsInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.goodsOrder, goodsDetail.goodsOrder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, goodsInfo and goodsOrder in that order with factor 31, matching the fields
        // equals compares.
        int hash = this.id.hashCode() * 31;
        // A null goodsInfo contributes 0 to the hash.
        hash = ((this.goodsInfo == null ? 0 : this.goodsInfo.hashCode()) + hash) * 31;
        return this.goodsOrder.hashCode() + hash;
    }

    public String toString() {
        return "GoodsDetail(id=" + this.id + ", goodsInfo=" + this.goodsInfo + ", goodsOrder=" + this.goodsOrder + ")";
    }
}
