/*
 * Immutable purchasable option of a goods item: id, name, whether stock is tracked, the stock
 * count and a sold-out flag, with value equality over all five. Unlike GoodsOrder, isSoldOut is
 * stored as passed rather than derived from the stock fields.
 */
package app.goods;


public final class GoodsOption {
    public final String id;
    public final String name;
    public final boolean hasStockManagement;
    public final long stock;
    public final boolean isSoldOut;

    // Each set bit of defaults replaces the matching argument with its default value.
    public GoodsOption(String id, String name, boolean hasStockManagement, long stock, int defaults) {
        // Example: defaults 12 (bits 4 and 8) keeps id and name but sets hasStockManagement to
        // false and stock to 0. isSoldOut is false whatever the bits, since this constructor has
        // no parameter for it. A null id or name gets past the null check only when bit 1 or bit 2
        // replaces it with an empty string.
        this((defaults & 1) != 0 ? "" : id, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? false : hasStockManagement, (defaults & 8) != 0 ? 0L : stock, false);
    }

    public GoodsOption(String id, String name, boolean hasStockManagement, long stock, boolean isSoldOut) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.hasStockManagement = hasStockManagement;
        this.stock = stock;
        this.isSoldOut = isSoldOut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsOption)) {
            return false;
        }
        GoodsOption goodsOption = (GoodsOption) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, goodsOption.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, goodsOption.name)) {
            return false;
        }
        if (hasStockManagement != goodsOption.hasStockManagement) {
            return false;
        }
        if (stock != goodsOption.stock) {
            return false;
        }
        if (isSoldOut != goodsOption.isSoldOut) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = ((result + java.util.Objects.hashCode(name)) * 31);
        result = (result + (hasStockManagement ? 1 : 0)) * 31;
        // Long.hashCode folds the high and low 32 bits of stock together, so counts beyond the int
        // range still change the hash.
        result = (result + Long.hashCode(stock)) * 31;
        return result + (isSoldOut ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GoodsOption(id=").append(id).append(", name=").append(name)
                .append(", hasStockManagement=").append(hasStockManagement).append(", stock=").append(stock).append(", isSoldOut=").append(isSoldOut).append(")").toString();
    }
}
