/*
 * Immutable entry of a price type, name, price, reward text, two identifier strings and an
 * ownership flag. A second constructor substitutes defaults for the fields whose mask bit is set
 * and always sets the flag to false. copy works the other way: it keeps the source fields whose
 * bit is set and takes price and ownership from its arguments. Every reference field passes a null
 * check, so equals and hashCode can dereference each one.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import app.model.InAppProductPrice;

public final class EventPassItem {
    
    public final PriceType type;
    public final String name;
    public final InAppProductPrice price;
    public final String rewardDescription;
    public final String itemId;
    public final String productId;
    public final boolean isUserOwned;


    public EventPassItem(PriceType type, String name, InAppProductPrice price, String rewardDescription, String itemId, String productId, boolean isUserOwned) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(rewardDescription, "rewardDescription");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.type = type;
        this.name = name;
        this.price = price;
        this.rewardDescription = rewardDescription;
        this.itemId = itemId;
        this.productId = productId;
        this.isUserOwned = isUserOwned;
    }

    // Fields whose bit is set in mask get their default value; isUserOwned is always false.
    public EventPassItem(PriceType type, String name, InAppProductPrice price, String rewardDescription, String itemId, String productId, int mask) {
        // Bits follow parameter order: 1 type, 2 name, 4 price, 8 rewardDescription, 16 itemId, 32
        // productId. The defaults are PriceType.Free, empty strings and a new
        // InAppProductPrice(0L, 7). Example: mask 34 (2 + 32) blanks name and productId and keeps
        // the other arguments; mask 63 ignores all six arguments.
        this((mask & 1) != 0 ? PriceType.Free : type, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? new InAppProductPrice(0L, 7) : price,
                (mask & 8) != 0 ? "" : rewardDescription, (mask & 16) != 0 ? "" : itemId, (mask & 32) != 0 ? "" : productId, false);
    }

    
    // Builds a copy; each field whose bit is set in mask is taken from source, the others from the arguments (null where none is passed).
    public static EventPassItem copy(EventPassItem source, InAppProductPrice price, boolean isUserOwned, int mask) {
        // Only price and isUserOwned can come from the arguments. type, name, rewardDescription,
        // itemId and productId become null unless bits 1, 2, 8, 16 and 32 are set, and the checks
        // below then throw. Mask 59 replaces price and ownership; mask 123 (59 + 64) replaces
        // price only.
        PriceType newType = (mask & 1) != 0 ? source.type : null;
        String newName = (mask & 2) != 0 ? source.name : null;
        InAppProductPrice newPrice = (mask & 4) != 0 ? source.price : price;
        String newRewardDescription = (mask & 8) != 0 ? source.rewardDescription : null;
        String newItemId = (mask & 16) != 0 ? source.itemId : null;
        String newProductId = (mask & 32) != 0 ? source.productId : null;
        // isUserOwned is a primitive, so when bit 64 is clear the argument is used directly and no
        // null check applies.
        boolean newIsUserOwned = (mask & 64) != 0 ? source.isUserOwned : isUserOwned;
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newPrice, "price");
        Intrinsics.checkNotNullParameter(newRewardDescription, "rewardDescription");
        Intrinsics.checkNotNullParameter(newItemId, "itemId");
        Intrinsics.checkNotNullParameter(newProductId, "productId");
        return new EventPassItem(newType, newName, newPrice, newRewardDescription, newItemId, newProductId, newIsUserOwned);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventPassItem)) {
            return false;
        } else {
            EventPassItem that = (EventPassItem) other;
            // type is compared by reference. price is compared with its own equals through
            // Intrinsics.areEqual.
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardDescription, that.rewardDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemId, that.itemId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            } else {
                return this.isUserOwned == that.isUserOwned;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.price.hashCode() + result) * 31;
        result = (this.rewardDescription.hashCode() + result) * 31;
        result = (this.itemId.hashCode() + result) * 31;
        result = (this.productId.hashCode() + result) * 31;
        // Ownership adds 1 or 0 last, so two items that differ only in isUserOwned have hashes
        // exactly 1 apart.
        return result + (this.isUserOwned ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("EventPassItem(type=").append(this.type).append(", name=").append(this.name).append(", price=")
                .append(this.price).append(", rewardDescription=").append(this.rewardDescription).append(", itemId=").append(this.itemId)
                .append(", productId=").append(this.productId).append(", isUserOwned=").append(this.isUserOwned).append(")").toString();
    }
}
