/*
 * Immutable order line for a goods option: goods name, option name, image URL and a
 * GoodsOrderOptionPrice, compared by value over all four. A second constructor fills in defaults
 * chosen by bit mask, including a fully defaulted price object.
 */
package app.goods;


public final class GoodsOrderOption {
    public final String goodsName;
    public final String optionName;
    public final String imageUrl;
    public final GoodsOrderOptionPrice goodsOrderOptionPrice;

    public GoodsOrderOption(String goodsName, String optionName, String imageUrl, GoodsOrderOptionPrice goodsOrderOptionPrice) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsName, "goodsName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionName, "optionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // All four fields are rejected on null here. That lets hashCode below call
        // goodsName.hashCode() and goodsOrderOptionPrice.hashCode() without guards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsOrderOptionPrice, "goodsOrderOptionPrice");
        this.goodsName = goodsName;
        this.optionName = optionName;
        this.imageUrl = imageUrl;
        this.goodsOrderOptionPrice = goodsOrderOptionPrice;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public GoodsOrderOption(String goodsName, String optionName, String imageUrl, GoodsOrderOptionPrice goodsOrderOptionPrice, int defaults) {
        // Bits 1, 2 and 4 replace the two names and the image URL with empty strings. Bit 8 builds
        // a price with mask 15, which sets all four of its bits, so the null optionId and
        // saleState passed there become "0" and DefaultSaleState.INSTANCE before its null checks
        // run. For example, defaults 8 keeps the three strings and gets a zero price.
        this((defaults & 1) != 0 ? "" : goodsName, (defaults & 2) != 0 ? "" : optionName, (defaults & 4) != 0 ? "" : imageUrl,
                (defaults & 8) != 0 ? new GoodsOrderOptionPrice(null, 0L, 0L, null, 15) : goodsOrderOptionPrice);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoodsOrderOption)) {
            return false;
        }
        GoodsOrderOption goodsOrderOption = (GoodsOrderOption) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goodsName, goodsOrderOption.goodsName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(optionName, goodsOrderOption.optionName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageUrl, goodsOrderOption.imageUrl)) {
            return false;
        }
        // Price equality is delegated to GoodsOrderOptionPrice.equals, which compares optionId,
        // orderCount, price and saleState.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(goodsOrderOptionPrice, goodsOrderOption.goodsOrderOptionPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = goodsName.hashCode() * 31;
        result = (java.util.Objects.hashCode(optionName) + result) * 31;
        result = (java.util.Objects.hashCode(imageUrl) + result) * 31;
        // The nested hash comes from GoodsOrderOptionPrice.hashCode, which keeps this hash
        // consistent with the delegated equality above.
        return goodsOrderOptionPrice.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GoodsOrderOption").append("(");
        sb.append("goodsName")
                .append("=")
                .append(goodsName)
                .append(", ");
        sb.append("optionName")
                .append("=")
                .append(optionName)
                .append(", ");
        sb.append("imageUrl")
                .append("=")
                .append(imageUrl)
                .append(", ");
        sb.append("goodsOrderOptionPrice")
                .append("=")
                .append(goodsOrderOptionPrice);
        sb.append(")");
        return sb.toString();
    }
}
