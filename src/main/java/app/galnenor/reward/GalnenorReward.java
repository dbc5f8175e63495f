/*
 * Holds one reward offer as an immutable value: price, delivery fee, bonus, buy and stock counts,
 * and its options along with the selected ones. The primary constructor rejects null strings and
 * lists, stores eighteen values, and derives remainingStock and isLowStock from stockCount and
 * orderCount. copy$default and the mask constructor both build through the primary constructor, so
 * the derived fields always follow the values passed in. equals and hashCode use the same eighteen
 * stored fields and skip the two derived ones, which depend only on fields already compared.
 */
package app.galnenor.reward;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class GalnenorReward {
    public final long id;
    public final String name;
    public final String description;
    public final String thumbnailUrl;
    /**
     * Counts and money values are plain longs with no range check; the constructor accepts
     * negatives.
     */
    public final long deliveryFee;
    public final long solroroBonus;
    public final long price;
    public final long orderCount;
    public final long buyCount;
    public final long buyLimit;
    public final long stockCount;
    /**
     * Both lists are stored as passed, without a copy; equality compares them through List.equals.
     */
    public final List<OptionItem> options;
    public final List<OptionItem> selectedOptions;
    /**
     * These flags are stored as given and never checked against the counts, so isSoldOut does not
     * follow remainingStock.
     */
    public final boolean isSoldOut;
    public final boolean hasStockManagement;
    public final boolean hasBuyLimit;
    public final boolean hasOptions;
    public final boolean selected;
    /**
     * stockCount minus orderCount; negative when orders exceed stock, e.g. stock 5 with 7 orders
     * gives -2.
     */
    public final long remainingStock;
    /**
     * True below 10 remaining, whatever hasStockManagement says: stock 15 with 8 orders leaves 7,
     * so true; exactly 10 remaining gives false.
     */
    public final boolean isLowStock;

    public GalnenorReward(long id, String name, String description, String thumbnailUrl,
                         long deliveryFee, long solroroBonus, long price, long orderCount,
                         long buyCount, long buyLimit, long stockCount, List<OptionItem> options,
                         List<OptionItem> selectedOptions, boolean isSoldOut, boolean hasStockManagement,
                         boolean hasBuyLimit, boolean hasOptions, boolean selected) {
        // Each check throws before any field is assigned, so no partly built instance exists.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        this.id = id;
        this.name = name;
        this.description = description;
        this.thumbnailUrl = thumbnailUrl;
        this.deliveryFee = deliveryFee;
        this.solroroBonus = solroroBonus;
        this.price = price;
        this.orderCount = orderCount;
        this.buyCount = buyCount;
        this.buyLimit = buyLimit;
        this.stockCount = stockCount;
        this.options = options;
        this.selectedOptions = selectedOptions;
        this.isSoldOut = isSoldOut;
        this.hasStockManagement = hasStockManagement;
        this.hasBuyLimit = hasBuyLimit;
        this.hasOptions = hasOptions;
        this.selected = selected;
        this.remainingStock = stockCount - orderCount;
        this.isLowStock = remainingStock < 10;
    }

    // A set bit in mask keeps the instance's value; otherwise the argument or an empty default is used.
    public static GalnenorReward copy$default(GalnenorReward instance, long orderCount, ArrayList<OptionItem> options,
                                             List<OptionItem> selectedOptions, boolean selected, int mask) {
        // Clear bits fall back to zero, false or null, not to the instance's value; only
        // orderCount, options, selectedOptions and selected take caller arguments. Example: mask
        // 0x3FF7F keeps every field but orderCount, which comes from the argument, and
        // remainingStock is recomputed from it.
        long id2 = (mask & 0x1) != 0 ? instance.id : 0L;
        String name2 = (mask & 0x2) != 0 ? instance.name : null;
        String description2 = (mask & 0x4) != 0 ? instance.description : null;
        String thumbnailUrl2 = (mask & 0x8) != 0 ? instance.thumbnailUrl : null;
        long deliveryFee2 = (mask & 0x10) != 0 ? instance.deliveryFee : 0L;
        long solroroBonus2 = (mask & 0x20) != 0 ? instance.solroroBonus : 0L;
        long price2 = (mask & 0x40) != 0 ? instance.price : 0L;
        long orderCount2 = (mask & 0x80) != 0 ? instance.orderCount : orderCount;
        long buyCount2 = (mask & 0x100) != 0 ? instance.buyCount : 0L;
        long buyLimit2 = (mask & 0x200) != 0 ? instance.buyLimit : 0L;
        long stockCount2 = (mask & 0x400) != 0 ? instance.stockCount : 0L;
        List<OptionItem> options2 = (mask & 0x800) != 0 ? instance.options : options;
        List<OptionItem> selectedOptions2 = (mask & 0x1000) != 0 ? instance.selectedOptions : selectedOptions;
        boolean isSoldOut2 = (mask & 0x2000) != 0 ? instance.isSoldOut : false;
        boolean hasStockManagement2 = (mask & 0x4000) != 0 ? instance.hasStockManagement : false;
        boolean hasBuyLimit2 = (mask & 0x8000) != 0 ? instance.hasBuyLimit : false;
        boolean hasOptions2 = (mask & 0x10000) != 0 ? instance.hasOptions : false;
        boolean selected2 = (mask & 0x20000) != 0 ? instance.selected : selected;

        // With bit 0x2, 0x4 or 0x8 clear, the matching string is null here and the check throws.
        // Callers must set those bits, and must pass non-null lists when 0x800 or 0x1000 is clear.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(description2, "description");
        Intrinsics.checkNotNullParameter(thumbnailUrl2, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(options2, "options");
        Intrinsics.checkNotNullParameter(selectedOptions2, "selectedOptions");
        return new GalnenorReward(id2, name2, description2, thumbnailUrl2,
                deliveryFee2, solroroBonus2, price2, orderCount2, buyCount2, buyLimit2, stockCount2,
                options2, selectedOptions2, isSoldOut2, hasStockManagement2, hasBuyLimit2, hasOptions2, selected2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GalnenorReward)) return false;
        GalnenorReward that = (GalnenorReward) other;

        // Fields are compared in declaration order, and the first difference returns false;
        // strings and lists use null-safe equality.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) return false;
        if (this.deliveryFee != that.deliveryFee) return false;
        if (this.solroroBonus != that.solroroBonus) return false;
        if (this.price != that.price) return false;
        if (this.orderCount != that.orderCount) return false;
        if (this.buyCount != that.buyCount) return false;
        if (this.buyLimit != that.buyLimit) return false;
        if (this.stockCount != that.stockCount) return false;
        if (!Intrinsics.areEqual(this.options, that.options)) return false;
        if (!Intrinsics.areEqual(this.selectedOptions, that.selectedOptions)) return false;
        if (this.isSoldOut != that.isSoldOut) return false;
        if (this.hasStockManagement != that.hasStockManagement) return false;
        if (this.hasBuyLimit != that.hasBuyLimit) return false;
        if (this.hasOptions != that.hasOptions) return false;
        if (this.selected != that.selected) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // Strings and lists are hashed directly, relying on the constructor's non-null checks. The
        // hash uses the same fields as equals, so equal objects hash alike.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + thumbnailUrl.hashCode();
        result = 31 * result + (int) (deliveryFee ^ (deliveryFee >>> 32));
        result = 31 * result + (int) (solroroBonus ^ (solroroBonus >>> 32));
        result = 31 * result + (int) (price ^ (price >>> 32));
        result = 31 * result + (int) (orderCount ^ (orderCount >>> 32));
        result = 31 * result + (int) (buyCount ^ (buyCount >>> 32));
        result = 31 * result + (int) (buyLimit ^ (buyLimit >>> 32));
        result = 31 * result + (int) (stockCount ^ (stockCount >>> 32));
        result = 31 * result + options.hashCode();
        result = 31 * result + selectedOptions.hashCode();
        result = 31 * result + (isSoldOut ? 1 : 0);
        result = 31 * result + (hasStockManagement ? 1 : 0);
        result = 31 * result + (hasBuyLimit ? 1 : 0);
        result = 31 * result + (hasOptions ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists print through their own toString, and the derived remainingStock and isLowStock
        // are not printed.
        sb.append("QualaNiaReward(id=").append(id);
        sb.append(", name=").append(name);
        sb.append(", description=").append(description);
        sb.append(", thumbnailUrl=").append(thumbnailUrl);
        sb.append(", deliveryFee=").append(deliveryFee);
        sb.append(", solroroBonus=").append(solroroBonus);
        sb.append(", price=").append(price);
        sb.append(", orderCount=").append(orderCount);
        sb.append(", buyCount=").append(buyCount);
        sb.append(", buyLimit=").append(buyLimit);
        sb.append(", stockCount=").append(stockCount);
        sb.append(", options=").append(options);
        sb.append(", selectedOptions=").append(selectedOptions);
        sb.append(", isSoldOut=").append(isSoldOut);
        sb.append(", hasStockManagement=").append(hasStockManagement);
        sb.append(", hasBuyLimit=").append(hasBuyLimit);
        sb.append(", hasOptions=").append(hasOptions);
        sb.append(", selected=").append(selected);
        sb.append(")");
        return sb.toString();
    }

    // A set bit in mask replaces the argument with its default; orderCount and selected always start empty.
    public GalnenorReward(long id, String name, String description, String thumbnailUrl, long deliveryFee,
                         long solroroBonus, long price, long buyCount, long buyLimit,
                         long stockCount, List<OptionItem> options, EmptyList selectedOptions,
                         boolean isSoldOut, boolean hasStockManagement, boolean hasBuyLimit, boolean hasOptions, int mask) {
        // orderCount and selected are passed as 0 and false whatever the mask, so remainingStock
        // equals stockCount; a new reward with stock 5 therefore starts low-stock. Bits 0x80 and
        // 0x20000 are not read.
        this((mask & 0x1) != 0 ? 0L : id,
                (mask & 0x2) != 0 ? "" : name,
                (mask & 0x4) != 0 ? "" : description,
                (mask & 0x8) != 0 ? "" : thumbnailUrl,
                (mask & 0x10) != 0 ? 0L : deliveryFee,
                (mask & 0x20) != 0 ? 0L : solroroBonus,
                (mask & 0x40) != 0 ? 0L : price,
                0L,
                (mask & 0x100) != 0 ? 0L : buyCount,
                (mask & 0x200) != 0 ? 0L : buyLimit,
                (mask & 0x400) != 0 ? 0L : stockCount,
                (mask & 0x800) != 0 ? EmptyList.INSTANCE : options,
                (mask & 0x1000) != 0 ? EmptyList.INSTANCE : selectedOptions,
                (mask & 0x2000) != 0 ? false : isSoldOut,
                (mask & 0x4000) != 0 ? false : hasStockManagement,
                (mask & 0x8000) != 0 ? false : hasBuyLimit,
                (mask & 0x10000) != 0 ? false : hasOptions,
                false);
    }
}
