package network.community;

public final class NetworkCommunityPhotosCompanion {
    /**
     * Returns the shared NetworkCommunityPhotos serializer instance on every call.
     */
    public final xj.b_2 serializer() {
        return NetworkCommunityPhotosSerializer.INSTANCE;
    }
}
