package app.network.model;

public final class SlideTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the slide type's serializer, so every caller gets that one serializer.
        return network.model.NetworkSlideTypeSerializer.INSTANCE;
    }
}
