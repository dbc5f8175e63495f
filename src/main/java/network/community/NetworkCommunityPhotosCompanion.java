package network.community;

/**
 * Hands callers NetworkCommunityPhotosSerializer.INSTANCE each time it is called.
 */
public final class NetworkCommunityPhotosCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityPhotosSerializer.INSTANCE;
    }
}
