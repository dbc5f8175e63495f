package app.network.model;

public final class NetworkOnOffInfoCompanion {
    public final xj.b_2 serializer() {
        // Returns the shared NetworkOnOffInfoSerializer instance rather than a new one per call.
        return NetworkOnOffInfoSerializer.INSTANCE;
    }
}
