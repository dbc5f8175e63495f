package app.network.model;

public final class NetworkValueCompanion {
    public final xj.b_2 serializer() {
        // Delegates to CardType.serializerLazy, so every caller gets that one serializer.
        return (xj.b_2) CardType.serializerLazy.getValue();
    }
}
