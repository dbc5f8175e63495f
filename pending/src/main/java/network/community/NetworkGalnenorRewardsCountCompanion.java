package network.community;

public final class NetworkGalnenorRewardsCountCompanion {
    /**
     * Returns the shared NetworkGalnenorRewardsCount serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkGalnenorRewardsCountSerializer.INSTANCE;
    }
}
