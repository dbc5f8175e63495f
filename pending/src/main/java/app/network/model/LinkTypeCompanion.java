package app.network.model;

public final class LinkTypeCompanion {
    /**
     * Delegates to LinkType.serializerLazy, so every caller gets that one serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LinkType.serializerLazy.getValue();
    }
}
