/*
 * Final pair of a search keyword and a selected Channel, with value-style copy, equals, hashCode
 * and toString. Both values go through checkParameterNotNull in the constructor and again in
 * copy$default.
 */
package app.goods.notices;

import app.goods.Channel;
import app.obritec.ui2.AddressFormKt;

public final class GoodsNoticesUiState {

    public final String keyword;
    public final Channel selectedCategory;

    public GoodsNoticesUiState(final String keyword, final Channel selectedCategory) {
        super();
        AddressFormKt.checkParameterNotNull(keyword, "keyword");
        AddressFormKt.checkParameterNotNull(selectedCategory, "selectedCategory");
        this.keyword = keyword;
        this.selectedCategory = selectedCategory;
    }

    /**
     * Bit 0x1 of n keeps the old keyword and bit 0x2 keeps the old category; otherwise s or
     * channel is used. Example: n = 2 with s = "shoes" yields keyword "shoes" and the source's
     * category. When n is 0, no field of the source is read, so the getClass call is what throws
     * NullPointerException on a null source.
     */
    public static GoodsNoticesUiState copy$default(final GoodsNoticesUiState goodsNoticesUiState, final String s, final Channel channel, final int n) {
        Object keyword = s;
        if ((n & 0x1) != 0) {
            keyword = goodsNoticesUiState.keyword;
        }
        Object selectedCategory = channel;
        if ((n & 0x2) != 0) {
            selectedCategory = goodsNoticesUiState.selectedCategory;
        }
        goodsNoticesUiState.getClass();
        AddressFormKt.checkParameterNotNull(keyword, "keyword");
        AddressFormKt.checkParameterNotNull(selectedCategory, "selectedCategory");
        return new GoodsNoticesUiState((String)keyword, (Channel)selectedCategory);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GoodsNoticesUiState) {
            final String otherKeyword = ((GoodsNoticesUiState)o).keyword;
            if (!AddressFormKt.safeEquals(this.keyword, otherKeyword)) {
                return false;
            }
            // Categories are compared by identity, not with equals.
            if (this.selectedCategory != ((GoodsNoticesUiState)o).selectedCategory) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: keyword "a" hashes to 97, so the result is 97 * 31 = 3007 plus the category's
        // hash.
        return this.selectedCategory.hashCode() + (this.keyword.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GoodsNoticesUiState(keyword=" + this.keyword + ", selectedCategory=" + this.selectedCategory + ")";
    }
}
