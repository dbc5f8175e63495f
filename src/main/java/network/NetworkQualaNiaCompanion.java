package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaCompanion {
    /**
     * Returns the shared NetworkQualaNiaSerializer instance for this type.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaSerializer.INSTANCE;
    }
}
