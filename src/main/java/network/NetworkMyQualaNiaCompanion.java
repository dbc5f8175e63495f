package network;

import kotlinx.serialization.KSerializer;

public final class NetworkMyQualaNiaCompanion {
    public final KSerializer serializer() {
        // Returns the static NetworkMyQualaNiaSerializer.INSTANCE on every call, not a fresh
        // serializer.
        return NetworkMyQualaNiaSerializer.INSTANCE;
    }
}
