package network.community;

/** NetworkCommunityCommentInfo's companion: the serializer lookup asks it for the class's serializer. */
public final class NetworkCommunityCommentInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityCommentInfoSerializer.INSTANCE;
    }
}
