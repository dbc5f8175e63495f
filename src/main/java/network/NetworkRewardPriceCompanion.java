/*
 * Looks up nothing; serializer() returns the static NetworkRewardPriceSerializer.INSTANCE
 * directly.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardPriceCompanion {
    public final KSerializer serializer() {
        return NetworkRewardPriceSerializer.INSTANCE;
    }
}
