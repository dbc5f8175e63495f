package app.network.model;

public final class NetworkCertCompanion {
    public final xj.b_2 serializer() {
        // Returns the shared NetworkCertSerializer instance rather than a new one per call.
        return NetworkCertSerializer.INSTANCE;
    }
}
