/*
 * Returns the shared NetworkRewardOptionSerializer.INSTANCE, also used for each element of
 * NetworkReward options.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardOptionCompanion {
    public final KSerializer serializer() {
        return NetworkRewardOptionSerializer.INSTANCE;
    }
}
