package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkEventPassTypeSerializerProvider {
    public final KSerializer serializer() {
        // Reads the serializer held in MissionRewardType.serializerLazy instead of a fixed
        // instance.
        return (KSerializer) MissionRewardType.serializerLazy.getValue();
    }
}
