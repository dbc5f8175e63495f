package network.community;

/**
 * Hands callers NetworkCommunityJoinMemberSerializer.INSTANCE each time it is called.
 */
public final class NetworkCommunityJoinMemberCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityJoinMemberSerializer.INSTANCE;
    }
}
