package network.community;

public final class NetworkCommunityJoinMemberCompanion {
    /**
     * Returns the shared NetworkCommunityJoinMember serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityJoinMemberSerializer.INSTANCE;
    }
}
