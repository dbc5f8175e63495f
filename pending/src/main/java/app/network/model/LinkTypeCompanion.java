package app.network.model;

public final class LinkTypeCompanion {
    /**
     * Delegates to LinkType.serializerLazy, so every caller gets that one serializer.
     */
    public final xj.b_2 serializer() {
        return (xj.b_2) LinkType.serializerLazy.getValue();
    }
}
