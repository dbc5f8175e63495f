package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaOwnerCompanion {

    /**
     * Returns the shared NetworkQualaNiaOwnerSerializer instance for NetworkQualaNiaOwner
     * payloads.
     */
    public final KSerializer serializer() {
        return NetworkQualaNiaOwnerSerializer.INSTANCE;
    }
}
