package network.community;

public final class NetworkCommunityMemberActivityCompanion {
    /**
     * Returns the shared NetworkCommunityMemberActivity serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityMemberActivitySerializer.INSTANCE;
    }
}
