package app.network.model;

public final class NetworkValueCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns CardType's serializer, so every caller gets that one serializer.
        return NetworkPayMethodSerializer.INSTANCE;
    }
}
