/*
 * Holds a delivery fee, a price and a list of reward price entries, as a kotlinx.serialization
 * model with value equality, hashing and toString. Both constructors default the two longs to 0
 * and the list to kotlin.collections.EmptyList.INSTANCE. The seen0 constructor keeps a passed
 * value only where its bitmask marks the property present. childSerializers is indexed by
 * property, and slot 2 decodes each list element through NetworkRewardPriceSerializer.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class NetworkRewardPriceInfo {

    public static final NetworkRewardPriceInfoCompanion Companion = new NetworkRewardPriceInfoCompanion();

    // Only the rewardPrices property needs an explicit element serializer
    public static final KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkRewardPriceSerializer.INSTANCE)};
    public final long deliveryFee;
    public final long price;

    /**
     * Neither constructor's defaults leave this null; an absent list becomes the shared empty
     * list.
     */
    public final List rewardPrices;

    public NetworkRewardPriceInfo() {

        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;

        long j = 0L;

        this.deliveryFee = j;

        this.price = j;

        this.rewardPrices = emptyList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkRewardPriceInfo)) {
            return false;
        }
        NetworkRewardPriceInfo networkRewardPriceInfo = (NetworkRewardPriceInfo) other;
        // Compares deliveryFee, then price, then rewardPrices by List.equals, which is
        // order-sensitive.
        if (!(this.deliveryFee == networkRewardPriceInfo.deliveryFee)) {
            return false;
        } else if (!(this.price == networkRewardPriceInfo.price)) {
            return false;
        } else if (!Intrinsics.areEqual(this.rewardPrices, networkRewardPriceInfo.rewardPrices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long deliveryFee = this.deliveryFee;
        int result = (((int) (deliveryFee ^ (deliveryFee >>> 32))) * 31);
        long price = this.price;
        // With default values the two longs fold to 0, so the hash reduces to the list hash, which
        // is 1 for an empty list.
        return ((result + ((int) (price ^ (price >>> 32)))) * 31) + this.rewardPrices.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRewardPriceInfo(deliveryFee=" + this.deliveryFee + ", price=" + this.price + ", rewardPrices=" + this.rewardPrices + ')';
    }

    public NetworkRewardPriceInfo(int seen0, long deliveryFee, long price, List rewardPrices) {
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, NetworkRewardPriceInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {

            long j = 0L;

            // Bits 0x01, 0x02 and 0x04 mark deliveryFee, price and rewardPrices; the list bit
            // matches slot 2 in childSerializers.
            this.deliveryFee = (seen0 & 0x01) == 0 ? j : deliveryFee;

            this.price = (seen0 & 0x02) == 0 ? j : price;

            this.rewardPrices = (seen0 & 0x04) == 0 ? kotlin.collections.EmptyList.INSTANCE : rewardPrices;
        }
    }
}
