/*
 * Supplies NetworkRewardPriceInfoSerializer.INSTANCE as the serializer for NetworkRewardPriceInfo.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardPriceInfoCompanion {

    public final KSerializer serializer() {
        return NetworkRewardPriceInfoSerializer.INSTANCE;
    }
}
