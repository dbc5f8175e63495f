package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaStateCompanion {
    /**
     * Returns the serializer held by GalnenorState.serializerLazy rather than building one.
     */
    public final KSerializer serializer() {
        return (KSerializer) GalnenorState.serializerLazy.getValue();
    }
}
