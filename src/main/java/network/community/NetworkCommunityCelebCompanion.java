package network.community;

/**
 * Returns the shared NetworkCommunityCommentInfoSerializer.INSTANCE as this companion's
 * serializer.
 */
public final class NetworkCommunityCelebCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityCommentInfoSerializer.INSTANCE;
    }
}
