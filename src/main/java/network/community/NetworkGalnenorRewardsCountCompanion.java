package network.community;

public final class NetworkGalnenorRewardsCountCompanion {
    /**
     * Returns the shared NetworkGalnenorRewardsCount serializer instance on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkGalnenorRewardsCountSerializer.INSTANCE;
    }
}
