package app.network.model;

public final class AdTypeCompanion {
    /**
     * Delegates to AdType.serializerLazy, so every caller gets that one serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) AdType.serializerLazy.getValue();
    }
}
