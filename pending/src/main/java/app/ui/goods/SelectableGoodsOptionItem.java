/*
 * Represents one option row: a GoodsOption with a selection flag, an order count and a label, plus
 * three flags derived from the option's stock at construction. GoodsOrderUiState keeps the rows
 * whose isSelected is true and sums their orderCount. It also builds unselected rows from an
 * order's options through the mask constructor. equals, hashCode and toString use only the four
 * inputs, since the derived flags follow from them.
 */
package app.ui.goods;

import app.ui.compose2.LabeledItem;
import app.goods.GoodsOption;
import app.obritec.ui2.AddressFormKt;
import text.ToStringHelper;

public final class SelectableGoodsOptionItem implements LabeledItem {
    public final GoodsOption goodsOption;
    public final boolean isMultiOrder;
    public final boolean isOrderable;
    public final boolean isSelected;
    public final boolean isSoldOut;
    public final String label;
    public final long orderCount;

    public SelectableGoodsOptionItem(GoodsOption goodsOption, boolean isSelected, long orderCount, String label) {
        AddressFormKt.checkParameterNotNull(goodsOption, "goodsOption");
        AddressFormKt.checkParameterNotNull(label, "label");
        this.goodsOption = goodsOption;
        this.isSelected = isSelected;
        this.orderCount = orderCount;
        this.label = label;
        // With stock 12 and orderCount 3, 12 - 3 = 9 is below 10, so isSoldOut is true.
        // isOrderable stays true because 12 <= 3 fails, and without stock management isOrderable
        // is always true.
        long stock = goodsOption.stock;
        this.isSoldOut = stock - orderCount < 10;
        this.isOrderable = !(goodsOption.hasStockManagement && stock <= orderCount);
        this.isMultiOrder = orderCount > 1;
    }

    /**
     * Mask bit 1 substitutes a default GoodsOption, bit 2 forces isSelected to false and bit 8
     * takes the label from the option's name; orderCount is always 0. Mask 14 therefore keeps the
     * given option, unselected and labeled by its name.
     */
    public SelectableGoodsOptionItem(GoodsOption goodsOption, boolean isSelected, int mask) {
        this(goodsOptionOrDefault(goodsOption, mask), (mask & 2) != 0 ? false : isSelected, 0L, (mask & 8) != 0 ? goodsOptionOrDefault(goodsOption, mask).name : null);
    }

    /**
     * A set bit keeps this row's field: 1 for the option, 2 for selection, 4 for the count and 8
     * for the label. A cleared bit 2 or 4 takes the argument instead, and the flags are
     * recomputed.
     */
    public static SelectableGoodsOptionItem copy$default(SelectableGoodsOptionItem selectableGoodsOptionItem, boolean isSelected, long orderCount, int mask) {
        GoodsOption goodsOption = (mask & 1) != 0 ? selectableGoodsOptionItem.goodsOption : null;
        boolean selected = (mask & 2) != 0 ? selectableGoodsOptionItem.isSelected : isSelected;
        long count = (mask & 4) != 0 ? selectableGoodsOptionItem.orderCount : orderCount;
        String label = (mask & 8) != 0 ? selectableGoodsOptionItem.label : null;
        AddressFormKt.checkParameterNotNull(goodsOption, "goodsOption");
        AddressFormKt.checkParameterNotNull(label, "label");
        return new SelectableGoodsOptionItem(goodsOption, selected, count, label);
    }

    private static final GoodsOption goodsOptionOrDefault(GoodsOption goodsOption, int mask) {
        return (mask & 1) != 0 ? new GoodsOption((String) null, (String) null, false, 0L, 31) : goodsOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableGoodsOptionItem)) {
            return false;
        }
        SelectableGoodsOptionItem selectableGoodsOptionItem = (SelectableGoodsOptionItem) obj;
        return AddressFormKt.safeEquals(this.goodsOption, selectableGoodsOptionItem.goodsOption) && this.isSelected == selectableGoodsOptionItem.isSelected && this.orderCount == selectableGoodsOptionItem.orderCount && AddressFormKt.safeEquals(this.label, selectableGoodsOptionItem.label);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int hashCode() {
        // Combines the option, selection, folded count and label with factor 31, the same fields
        // equals compares.
        return this.label.hashCode() + ((((((this.goodsOption.hashCode() * 31) + (this.isSelected ? 1 : 0)) * 31) + ((int) (this.orderCount ^ (this.orderCount >>> 32)))) * 31) + 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("SelectableGoodsOptionItem(goodsOption=").append(this.goodsOption).append(", isSelected=").append(this.isSelected).append(", orderCount=").append(this.orderCount).append(", label="), this.label, ")");
    }
}
