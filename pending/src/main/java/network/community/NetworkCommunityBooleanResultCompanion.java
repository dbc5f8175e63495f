package network.community;

public final class NetworkCommunityBooleanResultCompanion {
    /**
     * Returns the shared NetworkCommunityBooleanResult serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityBooleanResultSerializer.INSTANCE;
    }
}
