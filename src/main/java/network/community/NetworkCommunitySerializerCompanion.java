package network.community;

public final class NetworkCommunitySerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns NetworkGalnenorRewardsHistorySerializer's shared instance on every call.
        return NetworkGalnenorRewardsHistorySerializer.INSTANCE;
    }
}
