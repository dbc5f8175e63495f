/*
 * Holds one event pass item with its ids, reward type, texts and price, and compares by value. Its
 * only constructor takes a presence mask, so every instance gets the default for each field whose
 * bit is clear. equals, hashCode and toString visit the fields in the constructor's parameter
 * order.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EventPassItem {
    public static final EventPassItemCompanion Companion = new EventPassItemCompanion();
    public final String name;
    public final String productId;
    public final long itemId;
    public final MissionRewardType type;
    public final String rewardDescription;
    public final long price;

    /**
     * Bits follow the parameter order, not the field order: 1 itemId, 2 productId, 4 type, 8 name,
     * 16 rewardDescription, 32 price. Example: mask 0 gives itemId 0, empty strings,
     * MissionRewardType.Premium and price 0; mask 63 keeps every argument.
     */
    public EventPassItem(int mask, long itemId, String productId, MissionRewardType type, String name, String rewardDescription, long price) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkEventPassItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields absent from the input take their defaults.
        this.itemId = (mask & 1) == 0 ? 0L : itemId;
        this.productId = (mask & 2) == 0 ? "" : productId;
        this.type = (mask & 4) == 0 ? MissionRewardType.Premium : type;
        this.name = (mask & 8) == 0 ? "" : name;
        this.rewardDescription = (mask & 16) == 0 ? "" : rewardDescription;
        this.price = (mask & 32) == 0 ? 0L : price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPassItem)) {
            return false;
        }
        EventPassItem eventPassItem = (EventPassItem) other;
        // type is compared by reference; the strings use null-safe equals.
        if (this.itemId != eventPassItem.itemId || !Intrinsics.areEqual(this.productId, eventPassItem.productId) || this.type != eventPassItem.type || !Intrinsics.areEqual(this.name, eventPassItem.name) || !Intrinsics.areEqual(this.rewardDescription, eventPassItem.rewardDescription) || this.price != eventPassItem.price) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long itemId = this.itemId;
        // The chain runs itemId, productId, type, name, rewardDescription, price, multiplying by
        // 31 between steps and folding each long by xoring its high and low 32 bits.
        int hashStringCombine = ((this.productId).hashCode() + (((int) (itemId ^ (itemId >>> 32))) * 31)) * 31;
        int hashCode = this.type.hashCode();
        int hashStringCombine2 = ((this.rewardDescription).hashCode() + (((this.name).hashCode() + ((hashStringCombine + hashCode) * 31)) * 31)) * 31;
        long price = this.price;
        // Example: price 5 folds to 5, since its high half is zero.
        return hashStringCombine2 + ((int) (price ^ (price >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkEventPassItem(itemId=");
        sb.append(this.itemId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rewardDescription=");
        sb.append(this.rewardDescription);
        sb.append(", price=");
        return sb.append(this.price).append(")").toString();
    }
}
