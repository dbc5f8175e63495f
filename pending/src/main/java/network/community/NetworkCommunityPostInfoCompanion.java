package network.community;

public final class NetworkCommunityPostInfoCompanion {
    /**
     * Returns the shared NetworkCommunityPostInfo serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityPostInfoSerializer.INSTANCE;
    }
}
