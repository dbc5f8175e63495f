package app.network.model;

public final class AdTypeCompanion {
    /**
     * Delegates to AdType.serializerLazy, so every caller gets that one serializer.
     */
    public final xj.b_2 serializer() {
        return (xj.b_2) AdType.serializerLazy.getValue();
    }
}
