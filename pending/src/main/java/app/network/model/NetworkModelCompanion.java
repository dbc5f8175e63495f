package app.network.model;

public final class NetworkModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the shared NetworkGalnenorSerializer instance rather than a new one per call.
        return NetworkGalnenorSerializer.INSTANCE;
    }
}
