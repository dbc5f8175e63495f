package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorSummaryCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by NetworkGalnenorSummarySerializer.serializerLazy rather
        // than building one.
        return (KSerializer) NetworkGalnenorSummarySerializer.serializerLazy.getValue();
    }
}
