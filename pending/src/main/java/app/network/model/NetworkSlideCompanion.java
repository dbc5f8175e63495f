package app.network.model;

public final class NetworkSlideCompanion {
    /**
     * Returns the shared NetworkSlideSerializer instance rather than a new one per call.
     */
    public final xj.b_2 serializer() {
        return NetworkSlideSerializer.INSTANCE;
    }
}
