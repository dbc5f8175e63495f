package app.network.model;

public final class NetworkValueCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Delegates to CardType.serializerLazy, so every caller gets that one serializer.
        return (kotlinx.serialization.KSerializer) CardType.serializerLazy.getValue();
    }
}
