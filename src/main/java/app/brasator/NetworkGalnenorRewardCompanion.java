package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorRewardCompanion {
    /**
     * Returns the single NetworkGalnenorRewardSerializer instance for reading and writing this
     * type.
     */
    public final KSerializer<NetworkGalnenorReward> serializer() {
        return NetworkGalnenorRewardSerializer.INSTANCE;
    }
}
