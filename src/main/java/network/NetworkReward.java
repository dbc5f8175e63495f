/*
 * Serializable reward item with id, name, content, image URL, price figures, stock, purchase
 * counts and limit, a list of options and three use flags. Its serializer builds it through the
 * seen1 constructor, where each absent field takes a default: -1 for id, empty strings, 0 for
 * numbers, false for flags and an empty list for options. Equality, hashing and toString cover all
 * fifteen fields in declaration order, with options compared and hashed as a whole list.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkReward {
    public static final NetworkRewardCompanion Companion = new NetworkRewardCompanion();
    // Serializers by field index; only options needs its own.
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(NetworkRewardOptionSerializer.INSTANCE), null, null, null};
    public final long id;
    public final String name;
    public final String content;
    public final String imageUrl;
    public final long price;
    public final long mileage;
    public final long deliveryFee;
    public final long stock;
    public final boolean isSelling;
    public final long buyCount;
    public final long buyLimit;
    /**
     * options sits at index 11, so its child serializer is slot 11 of $childSerializers and its
     * presence bit in seen1 is 2048, which is 1 shifted left by 11.
     */
    public final List options;
    public final boolean useStock;
    public final boolean useOption;
    public final boolean useBuyLimit;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkReward(int seen1, long id, String name, String content, String imageUrl, long price, long mileage, long deliveryFee, long stock, boolean isSelling, long buyCount, long buyLimit, List options, boolean useStock, boolean useOption, boolean useBuyLimit) {
        // These locals hold the chosen buyLimit and options before assignment; the outcome is the
        // same as assigning each branch directly.
        long limit;
        List optionList;
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, QualaNiaRewardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Field n in declaration order uses bit 1 shifted left by n, from 1 for id to 16384 for
        // useBuyLimit; a seen1 of 2049 keeps id and options and defaults the other thirteen.
        if ((seen1 & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        // Absent text fields become empty strings, so name, content and imageUrl are non-null when
        // the payload leaves them out.
        this.name = (seen1 & 2) == 0 ? "" : name;
        this.content = (seen1 & 4) == 0 ? "" : content;
        this.imageUrl = (seen1 & 8) == 0 ? "" : imageUrl;
        boolean defaultUseBuyLimit = false;
        if ((seen1 & 16) == 0) {
            this.price = 0;
        } else {
            this.price = price;
        }
        if ((seen1 & 32) == 0) {
            this.mileage = 0;
        } else {
            this.mileage = mileage;
        }
        if ((seen1 & 64) == 0) {
            this.deliveryFee = 0;
        } else {
            this.deliveryFee = deliveryFee;
        }
        if ((seen1 & 128) == 0) {
            this.stock = 0;
        } else {
            this.stock = stock;
        }
        this.isSelling = (seen1 & 256) == 0 ? false : isSelling;
        if ((seen1 & 512) == 0) {
            this.buyCount = 0;
        } else {
            this.buyCount = buyCount;
        }
        if ((seen1 & 1024) == 0) {
            limit = 0;
        } else {
            limit = buyLimit;
        }
        this.buyLimit = limit;
        if ((seen1 & 2048) == 0) {
            // When its bit is clear, options becomes Kotlin's shared EmptyList, so code reading it
            // gets an empty list rather than null.
            optionList = EmptyList.INSTANCE;
        } else {
            optionList = options;
        }
        this.options = optionList;
        this.useStock = (seen1 & 4096) == 0 ? false : useStock;
        this.useOption = (seen1 & 8192) == 0 ? false : useOption;
        // The test is written the other way round from its neighbours, but the outcome matches:
        // useBuyLimit is kept only when bit 16384 is set and is false otherwise.
        this.useBuyLimit = (seen1 & 16384) != 0 ? useBuyLimit : defaultUseBuyLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkReward)) {
            return false;
        }
        NetworkReward networkReward = (NetworkReward) other;
        // options is compared through the list's own equals, so two rewards whose options hold
        // equal elements in the same order match.
        return this.id == networkReward.id && Intrinsics.areEqual(this.name, networkReward.name) && Intrinsics.areEqual(this.content, networkReward.content) && Intrinsics.areEqual(this.imageUrl, networkReward.imageUrl) && this.price == networkReward.price && this.mileage == networkReward.mileage && this.deliveryFee == networkReward.deliveryFee && this.stock == networkReward.stock && this.isSelling == networkReward.isSelling && this.buyCount == networkReward.buyCount && this.buyLimit == networkReward.buyLimit && Intrinsics.areEqual(this.options, networkReward.options) && this.useStock == networkReward.useStock && this.useOption == networkReward.useOption && this.useBuyLimit == networkReward.useBuyLimit;
    }

    @Override
    public final int hashCode() {
        // Mixes id folded by XOR of its halves, then name, content and imageUrl, each step times
        // 31.
        int hashStringCombine = ((this.imageUrl).hashCode() + (((this.content).hashCode() + (((this.name).hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31)) * 31)) * 31)) * 31;
        long price = this.price;
        long mileage = this.mileage;
        long deliveryFee = this.deliveryFee;
        long stock = this.stock;
        // Continues with price, mileage, deliveryFee and stock, each long folded the same way, and
        // then isSelling as 1 or 0.
        int i = (((((hashStringCombine + (int) (price ^ (price >>> 32))) * 31 + (int) (mileage ^ (mileage >>> 32))) * 31 + (int) (deliveryFee ^ (deliveryFee >>> 32))) * 31 + (int) (stock ^ (stock >>> 32))) * 31 + (this.isSelling ? 1 : 0)) * 31;
        long buyCount = this.buyCount;
        long buyLimit = this.buyLimit;
        // Then come buyCount, buyLimit and the options list hash, after which the three use flags
        // follow as 1 or 0, the last with no multiply after it.
        int hashListCombine = ((this.options).hashCode() + (((i + (int) (buyCount ^ (buyCount >>> 32))) * 31 + (int) (buyLimit ^ (buyLimit >>> 32))) * 31)) * 31;
        int i2 = (hashListCombine + (this.useStock ? 1 : 0)) * 31;
        int i3 = (i2 + (this.useOption ? 1 : 0)) * 31;
        return i3 + (this.useBuyLimit ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkReward(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", mileage=");
        sb.append(this.mileage);
        sb.append(", deliveryFee=");
        sb.append(this.deliveryFee);
        sb.append(", stock=");
        sb.append(this.stock);
        sb.append(", isSelling=");
        sb.append(this.isSelling);
        sb.append(", buyCount=");
        sb.append(this.buyCount);
        sb.append(", buyLimit=");
        sb.append(this.buyLimit);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", useStock=");
        sb.append(this.useStock);
        sb.append(", useOption=");
        sb.append(this.useOption);
        sb.append(", useBuyLimit=");
        return sb.append(this.useBuyLimit).append(")").toString();
    }
}
