package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaExistCompanion {
    public final KSerializer serializer() {
        // Returns the static NetworkQualaNiaExistSerializer.INSTANCE on every call, not a fresh
        // serializer.
        return NetworkQualaNiaExistSerializer.INSTANCE;
    }
}
