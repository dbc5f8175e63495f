package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorCompanion {
    public final KSerializer serializer() {
        // Returns the serializer held by NetworkGalnenorSerializer.serializerLazy rather than
        // building one.
        return (KSerializer) NetworkGalnenorSerializer.serializerLazy.getValue();
    }
}
