package app.network.model;

public final class SlideTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Delegates to NoticeType.serializerLazy, so every caller gets that one serializer.
        return (kotlinx.serialization.KSerializer) NoticeType.serializerLazy.getValue();
    }
}
