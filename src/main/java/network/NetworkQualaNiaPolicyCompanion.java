package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaPolicyCompanion {
    /**
     * Returns the shared NetworkQualaNiaPolicySerializer instance for this type.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaPolicySerializer.INSTANCE;
    }
}
