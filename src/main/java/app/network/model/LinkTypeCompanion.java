package app.network.model;

public final class LinkTypeCompanion {
    /**
     * Returns the link type's serializer, so every caller gets that one serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return network.model.NetworkLinkTypeSerializer.INSTANCE;
    }
}
