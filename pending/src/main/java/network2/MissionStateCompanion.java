package network2;

public final class MissionStateCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        // The cast narrows the lazy holder's untyped value to the serializer type this method
        // returns.
        return (kotlinx.serialization.KSerializer) MissionState.serializerLazy.getValue();
    }
}
