package network.community;

/** NetworkCommunityPostId's companion: the serializer lookup asks it for the class's serializer. */
public final class UriResult {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityPostIdSerializer.INSTANCE;
    }
}
