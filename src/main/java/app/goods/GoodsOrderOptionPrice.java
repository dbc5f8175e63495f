/*
 * Immutable price entry for one ordered option: option id, ordered count, price and a SaleState,
 * with value equality over all four. A constructor driven by a bit mask supplies defaults, and
 * GoodsOrderOption uses it to build an empty price.
 */
package app.goods;


public final class GoodsOrderOptionPrice {
    public final String optionId;
    public final long orderCount;
    public final long price;
    public final SaleState saleState;

    public GoodsOrderOptionPrice(String optionId, long orderCount, long price, SaleState saleState) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionId, "optionId");
        // orderCount and price are primitives and accept any long value, including negatives; only
        // optionId and saleState are null-checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saleState, "saleState");
        this.optionId = optionId;
        this.orderCount = orderCount;
        this.price = price;
        this.saleState = saleState;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public GoodsOrderOptionPrice(String optionId, long orderCount, long price, SaleState saleState, int defaults) {
        // The defaults are "0" for optionId, 0 for both numbers and DefaultSaleState.INSTANCE for
        // saleState. Mask 15 replaces all four, so new GoodsOrderOptionPrice(null, 0L, 0L, null,
        // 15) yields ("0", 0, 0, DefaultSaleState.INSTANCE) and passes the null checks. With mask
        // 0, a null optionId throws.
        this((defaults & 1) != 0 ? "0" : optionId, (defaults & 2) != 0 ? 0L : orderCount, (defaults & 4) != 0 ? 0L : price,
                (defaults & 8) != 0 ? DefaultSaleState.INSTANCE : saleState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsOrderOptionPrice)) {
            return false;
        }
        GoodsOrderOptionPrice goodsOrderOptionPrice = (GoodsOrderOptionPrice) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(optionId, goodsOrderOptionPrice.optionId)) {
            return false;
        }
        if (orderCount != goodsOrderOptionPrice.orderCount) {
            return false;
        }
        if (price != goodsOrderOptionPrice.price) {
            return false;
        }
        // Whether two sale states match is decided by the SaleState type's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(saleState, goodsOrderOptionPrice.saleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = optionId.hashCode();
        result = result * 31 + Long.hashCode(orderCount);
        // Long.hashCode folds both halves of each long, so large prices and counts still affect
        // the hash.
        result = result * 31 + Long.hashCode(price);
        result = result * 31 + saleState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsOrderOptionPrice").append("(");
        sb.append("optionId")
                .append("=")
                .append(optionId)
                .append(", ");
        sb.append("orderCount")
                .append("=")
                .append(orderCount)
                .append(", ");
        sb.append("price")
                .append("=")
                .append(price)
                .append(", ");
        sb.append("saleState")
                .append("=")
                .append(saleState);
        sb.append(")");
        return sb.toString();
    }
}
