/*
 * Holds one selectable option of a reward, with its own order count, stock and sold-out flags, and
 * exposes its label through getLabel for LabeledItem code. The constructor derives isLowStock from
 * stock minus orderCount. copy$default and the mask constructor both pass through that
 * constructor, so the flag always follows the values given. equals and hashCode cover the six
 * stored fields and skip the derived one.
 */
package app.galnenor.reward;

import kotlin.jvm.internal.Intrinsics;
import app.ui.compose2.LabeledItem;

public final class OptionItem implements LabeledItem {
    public final long id;
    public final String label;
    public final long orderCount;
    public final long stock;
    public final boolean hasStockManagement;
    public final boolean isSoldOut;
    public final boolean isLowStock;

    public OptionItem(long id, String label, long orderCount, long stock, boolean hasStockManagement, boolean isSoldOut) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.orderCount = orderCount;
        this.stock = stock;
        this.hasStockManagement = hasStockManagement;
        this.isSoldOut = isSoldOut;
        // Computed whether or not hasStockManagement is set: stock 12 with 5 orders leaves 7, so
        // true; stock 0 with no orders also gives true.
        this.isLowStock = (stock - orderCount) < 10;
    }

    // A set bit in mask keeps the instance's value; otherwise the argument or an empty default is used.
    public static OptionItem copy$default(OptionItem instance, String label, long orderCount, int mask) {
        // id, stock and both flags reset to zero or false when their bits are clear; only label
        // and orderCount take arguments. Mask 0x3B keeps all fields but orderCount.
        long newId = (mask & 0x1) != 0 ? instance.id : 0L;
        String newLabel = (mask & 0x2) != 0 ? instance.label : label;
        long newOrderCount = (mask & 0x4) != 0 ? instance.orderCount : orderCount;
        long newStock = (mask & 0x8) != 0 ? instance.stock : 0L;
        boolean newHasStockManagement = (mask & 0x10) != 0 ? instance.hasStockManagement : false;
        boolean newIsSoldOut = (mask & 0x20) != 0 ? instance.isSoldOut : false;

        // Throws when bit 0x2 is clear and the label argument is null.
        Intrinsics.checkNotNullParameter(newLabel, "label");
        return new OptionItem(newId, newLabel, newOrderCount, newStock, newHasStockManagement, newIsSoldOut);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OptionItem)) return false;
        OptionItem that = (OptionItem) other;

        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (this.orderCount != that.orderCount) return false;
        if (this.stock != that.stock) return false;
        if (this.hasStockManagement != that.hasStockManagement) return false;
        if (this.isSoldOut != that.isSoldOut) return false;
        return true;
    }

    /**
     * Satisfies LabeledItem with the stored label.
     */
    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final int hashCode() {
        // Uses the same long folding as GalnenorReward.hashCode over the same fields this class's
        // equals compares, so equal options hash alike.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + label.hashCode();
        result = 31 * result + (int) (orderCount ^ (orderCount >>> 32));
        result = 31 * result + (int) (stock ^ (stock >>> 32));
        result = 31 * result + (hasStockManagement ? 1 : 0);
        result = 31 * result + (isSoldOut ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OptionItem(id=").append(id);
        sb.append(", label=").append(label);
        sb.append(", orderCount=").append(orderCount);
        sb.append(", stock=").append(stock);
        sb.append(", hasStockManagement=").append(hasStockManagement);
        sb.append(", isSoldOut=").append(isSoldOut);
        sb.append(")");
        return sb.toString();
    }

    // A set bit in mask replaces the argument with its default; orderCount always starts at zero.
    public OptionItem(long id, String label, long stock, boolean hasStockManagement, boolean isSoldOut, int mask) {
        // orderCount is always 0, so the low-stock flag depends on stock alone; bit 0x4 is not
        // read.
        this((mask & 0x1) != 0 ? 0L : id,
                (mask & 0x2) != 0 ? "" : label,
                0L,
                (mask & 0x8) != 0 ? 0L : stock,
                (mask & 0x10) != 0 ? false : hasStockManagement,
                (mask & 0x20) != 0 ? false : isSoldOut);
    }
}
