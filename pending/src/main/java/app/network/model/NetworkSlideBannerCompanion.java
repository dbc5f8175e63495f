package app.network.model;

public final class NetworkSlideBannerCompanion {
    /**
     * Returns the shared NetworkSlideBannerSerializer instance rather than a new one per call.
     */
    public final xj.b_2 serializer() {
        return NetworkSlideBannerSerializer.INSTANCE;
    }
}
