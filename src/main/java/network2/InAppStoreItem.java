/*
 * Holds one in-app store listing: badge, component list, discount, id, price, purchase limit and
 * display texts, compared by value. The mask constructor fills each field whose bit is clear with
 * a default. childSerializers supplies a list serializer at the components position. equals and
 * hashCode visit the twelve fields in the same order, which keeps them consistent.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class InAppStoreItem {
    public static final InAppStoreItemCompanion Companion = new InAppStoreItemCompanion();
    // Per-field serializers; only the component list needs its own.
    public static final KSerializer[] childSerializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkInAppStoreItemComponentSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null};
    public final ItemBadge badge;
    /**
     * Raw List; the mask constructor stores the given list itself, or the shared
     * EmptyList.INSTANCE when bit 2 is clear.
     */
    public final List components;
    public final double discountRate;
    public final long id;
    public final String image;
    public final String label;
    public final int limitCount;
    public final BuyLimitType limitType;
    public final String name;
    public final long price;
    public final String storeId;
    public final String subLabel;

    /**
     * Bits follow the parameter order: 1 badge, 2 components, 4 discountRate, 8 id, 16 image, 32
     * price, 64 storeId, 128 label, 256 name, 512 limitCount, 1024 limitType, 2048 subLabel.
     * Example: mask 41 (1+8+32) keeps badge, id and price, leaving components empty, discountRate
     * 0.0, limitCount 0, limitType BuyLimitType.None and every string empty.
     */
    public InAppStoreItem(int mask, ItemBadge itemBadge, List list, double discountRate, long id, String image, long price, String storeId, String label, String name, int limitCount, BuyLimitType buyLimitType, String subLabel) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkInAppStoreItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.badge = (mask & 1) == 0 ? ItemBadge.None : itemBadge;
        this.components = (mask & 2) == 0 ? EmptyList.INSTANCE : list;
        this.discountRate = (mask & 4) == 0 ? 0.0d : discountRate;
        // An absent id becomes -1, while an absent price becomes 0.
        this.id = (mask & 8) == 0 ? -1L : id;
        if ((mask & 16) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        this.price = (mask & 32) == 0 ? 0L : price;
        if ((mask & 64) == 0) {
            this.storeId = "";
        } else {
            this.storeId = storeId;
        }
        if ((mask & 128) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((mask & 256) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 512) == 0) {
            this.limitCount = 0;
        } else {
            this.limitCount = limitCount;
        }
        this.limitType = (mask & 1024) == 0 ? BuyLimitType.None : buyLimitType;
        if ((mask & 2048) == 0) {
            this.subLabel = "";
        } else {
            this.subLabel = subLabel;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppStoreItem)) {
            return false;
        }
        InAppStoreItem inAppStoreItem = (InAppStoreItem) other;
        if (this.badge != inAppStoreItem.badge || !Intrinsics.areEqual(this.components, inAppStoreItem.components)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // doubleToLongBits step in hashCode.
        if (Double.compare(this.discountRate, inAppStoreItem.discountRate) != 0) {
            return false;
        }
        if (this.id == inAppStoreItem.id && Intrinsics.areEqual(this.image, inAppStoreItem.image) && this.price == inAppStoreItem.price && Intrinsics.areEqual(this.storeId, inAppStoreItem.storeId) && Intrinsics.areEqual(this.label, inAppStoreItem.label) && Intrinsics.areEqual(this.name, inAppStoreItem.name) && this.limitCount == inAppStoreItem.limitCount && this.limitType == inAppStoreItem.limitType && Intrinsics.areEqual(this.subLabel, inAppStoreItem.subLabel)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.badge.hashCode() * 31;
        int componentsHash = ((this.components).hashCode() + (hashCode)) * 31;
        // discountRate is hashed through its bit pattern, folded like the longs by xoring its high
        // and low 32 bits.
        long discountBits = Double.doubleToLongBits(this.discountRate);
        long id = this.id;
        // Each step adds the next field's hash to the running value times 31, in the order badge,
        // components, discountRate, id, image, price, storeId, label, name, limitCount, limitType,
        // subLabel.
        int imageHash = ((this.image).hashCode() + (((((componentsHash + ((int) (discountBits ^ (discountBits >>> 32)))) * 31) + ((int) (id ^ (id >>> 32)))) * 31))) * 31;
        long price = this.price;
        int storeIdHash = ((this.storeId).hashCode() + ((imageHash + ((int) (price ^ (price >>> 32)))) * 31)) * 31;
        int labelHash = ((this.label).hashCode() + (storeIdHash)) * 31;
        // limitCount is an int and enters the chain unchanged; example: with name and every
        // earlier term hashing to 0 and limitCount 3, this gives 3 * 31 = 93.
        int limitCountHash = (((this.name).hashCode() + (labelHash)) * 31 + this.limitCount) * 31;
        int limitTypeHash = (this.limitType.hashCode() + limitCountHash) * 31;
        return this.subLabel.hashCode() + limitTypeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkInAppStoreItem(badge=");
        sb.append(this.badge);
        sb.append(", components=");
        sb.append(this.components);
        sb.append(", discountRate=");
        sb.append(this.discountRate);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", limitCount=");
        sb.append(this.limitCount);
        sb.append(", limitType=");
        sb.append(this.limitType);
        sb.append(", subLabel=");
        return sb.append(this.subLabel).append(")").toString();
    }
}
