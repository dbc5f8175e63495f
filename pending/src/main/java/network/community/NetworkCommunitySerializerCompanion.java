package network.community;

public final class NetworkCommunitySerializerCompanion {
    public final xj.b_2 serializer() {
        // Returns NetworkGalnenorRewardsHistorySerializer's shared instance on every call.
        return NetworkGalnenorRewardsHistorySerializer.INSTANCE;
    }
}
