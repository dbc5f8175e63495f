/*
 * Its serializer method returns the shared NetworkSortOrderSerializer.INSTANCE.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardPriceInfoCompanionSerializer {

    public final KSerializer serializer() {
        return NetworkSortOrderSerializer.INSTANCE;
    }
}
