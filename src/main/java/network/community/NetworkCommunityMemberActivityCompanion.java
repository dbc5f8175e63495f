package network.community;

/**
 * Hands callers NetworkCommunityMemberActivitySerializer.INSTANCE each time it is called.
 */
public final class NetworkCommunityMemberActivityCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityMemberActivitySerializer.INSTANCE;
    }
}
