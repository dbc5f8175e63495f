package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaDetailCompanion {
    /**
     * Returns the static NetworkQualaNiaDetailSerializer.INSTANCE on every call, not a fresh
     * serializer.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaDetailSerializer.INSTANCE;
    }
}
