package app.network.model;

public final class NetworkUrlCompanion {
    public final xj.b_2 serializer() {
        // Returns the shared NetworkUrlSerializer instance rather than a new one per call.
        return NetworkUrlSerializer.INSTANCE;
    }
}
