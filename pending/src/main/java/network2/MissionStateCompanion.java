package network2;

public final class MissionStateCompanion {

    public final xj.b_2 serializer() {
        // The cast narrows the lazy holder's untyped value to the serializer type this method
        // returns.
        return (xj.b_2) MissionState.serializerLazy.getValue();
    }
}
