package app.network.model;

public final class SlideTypeCompanion {
    public final xj.b_2 serializer() {
        // Delegates to NoticeType.serializerLazy, so every caller gets that one serializer.
        return (xj.b_2) NoticeType.serializerLazy.getValue();
    }
}
