package app.network.model;

public final class NetworkModelCompanion {
    public final xj.b_2 serializer() {
        // Returns the shared NetworkGalnenorSerializer instance rather than a new one per call.
        return NetworkGalnenorSerializer.INSTANCE;
    }
}
