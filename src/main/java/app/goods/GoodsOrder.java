/*
 * Immutable purchase constraints for a goods item: price, stock tracking, a per-buyer limit and
 * options, plus two flags the constructor derives from them. copy builds a new order from selected
 * fields of an existing one and takes the rest from its arguments. Because copy goes through the
 * constructor, the derived flags always match the fields.
 */
package app.goods;

import java.util.List;

public final class GoodsOrder {
    public final long price;
    public final boolean hasStockManagement;
    public final long stockCount;
    public final boolean hasBuyLimit;
    public final long buyLimit;
    public final long buyCount;
    public final boolean hasOptions;
    /**
     * Raw List with no element type; the constructor only checks that it is non-null.
     */
    public final List options;
    public final boolean isSoldOut;
    public final boolean isBuyLimitReached;

    public GoodsOrder(long price, boolean hasStockManagement, long stockCount, boolean hasBuyLimit, long buyLimit, long buyCount, boolean hasOptions, List options) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        this.price = price;
        this.hasStockManagement = hasStockManagement;
        this.stockCount = stockCount;
        this.hasBuyLimit = hasBuyLimit;
        this.buyLimit = buyLimit;
        this.buyCount = buyCount;
        this.hasOptions = hasOptions;
        this.options = options;
        // An order counts as sold out only when stock is tracked, the count is exactly 0 and there
        // are no options. For example, (true, 0, false) gives true, while the same stock with
        // options gives false.
        isSoldOut = hasStockManagement && stockCount == 0L && !hasOptions;
        // The limit is reached when it is switched on and buyCount has met or passed buyLimit.
        // With a limit of 3, a count of 3 or 4 gives true and a count of 2 gives false.
        isBuyLimitReached = hasBuyLimit && buyLimit <= buyCount;
    }

    // Each set bit of mask takes the matching field from goodsOrder.
    public static GoodsOrder copy(GoodsOrder goodsOrder, long stockCount, boolean hasBuyLimit, long buyLimit, long buyCount, boolean hasOptions, List options, int mask) {
        // Example: mask 0xFF reproduces every field of goodsOrder. Mask 0 yields price 0 and
        // hasStockManagement true, because this method has no parameters for those two, and takes
        // the other six fields from the arguments.
        long newPrice = (mask & 1) != 0 ? goodsOrder.price : 0L;
        boolean newHasStockManagement = (mask & 2) != 0 ? goodsOrder.hasStockManagement : true;
        long newStockCount = (mask & 4) != 0 ? goodsOrder.stockCount : stockCount;
        boolean newHasBuyLimit = (mask & 8) != 0 ? goodsOrder.hasBuyLimit : hasBuyLimit;
        long newBuyLimit = (mask & 0x10) != 0 ? goodsOrder.buyLimit : buyLimit;
        long newBuyCount = (mask & 0x20) != 0 ? goodsOrder.buyCount : buyCount;
        boolean newHasOptions = (mask & 0x40) != 0 ? goodsOrder.hasOptions : hasOptions;
        List newOptions;
        if ((mask & 0x80) != 0) {
            newOptions = goodsOrder.options;
        } else {
            newOptions = options;
        }
        // With bit 0x80 clear, a null options argument reaches this check and throws before any
        // order is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newOptions, "options");
        return new GoodsOrder(newPrice, newHasStockManagement, newStockCount, newHasBuyLimit, newBuyLimit, newBuyCount, newHasOptions, newOptions);
    }

    /**
     * isSoldOut and isBuyLimitReached are left out here and in hashCode. They follow from the
     * compared fields, so equal orders always share them.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsOrder)) {
            return false;
        }
        GoodsOrder goodsOrder = (GoodsOrder) other;
        if (price != goodsOrder.price) {
            return false;
        }
        if (hasStockManagement != goodsOrder.hasStockManagement) {
            return false;
        }
        if (stockCount != goodsOrder.stockCount) {
            return false;
        }
        if (hasBuyLimit != goodsOrder.hasBuyLimit) {
            return false;
        }
        if (buyLimit != goodsOrder.buyLimit) {
            return false;
        }
        if (buyCount != goodsOrder.buyCount) {
            return false;
        }
        if (hasOptions != goodsOrder.hasOptions) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(options, goodsOrder.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(price);
        result = result * 31 + (hasStockManagement ? 1 : 0);
        result = result * 31 + Long.hashCode(stockCount);
        result = result * 31 + (hasBuyLimit ? 1 : 0);
        result = result * 31 + Long.hashCode(buyLimit);
        result = result * 31 + Long.hashCode(buyCount);
        result = result * 31 + (hasOptions ? 1 : 0);
        result = result * 31 + options.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsOrder").append("(");
        sb.append("price")
                .append("=")
                .append(price)
                .append(", ");
        sb.append("hasStockManagement")
                .append("=")
                .append(hasStockManagement)
                .append(", ");
        sb.append("stockCount")
                .append("=")
                .append(stockCount)
                .append(", ");
        sb.append("hasBuyLimit")
                .append("=")
                .append(hasBuyLimit)
                .append(", ");
        sb.append("buyLimit")
                .append("=")
                .append(buyLimit)
                .append(", ");
        sb.append("buyCount")
                .append("=")
                .append(buyCount)
                .append(", ");
        sb.append("hasOptions")
                .append("=")
                .append(hasOptions)
                .append(", ");
        sb.append("options")
                .append("=")
                .append(options);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public GoodsOrder(long price, int defaults) {
        // Only price can be supplied, and bit 1 of defaults sets it to 0. Everything else is
        // fixed: no stock tracking, no limit, zero counts and an empty options list, so both
        // derived flags come out false.
        this((defaults & 1) != 0 ? 0L : price, false, 0L, false, 0L, 0L, false, kotlin.collections.CollectionsKt.emptyList());
    }
}
