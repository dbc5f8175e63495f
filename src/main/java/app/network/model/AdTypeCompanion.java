package app.network.model;

public final class AdTypeCompanion {
    /**
     * Returns AdType's serializer, so every caller gets that one serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return network.model.NetworkAdTypeSerializer.INSTANCE;
    }
}
