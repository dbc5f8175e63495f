package network;

import xj.b_2;

public final class NetworkQualaNiaOwnerCompanion {

    /**
     * Returns the shared NetworkQualaNiaOwnerSerializer instance for NetworkQualaNiaOwner
     * payloads.
     */
    public final b_2 serializer() {
        return NetworkQualaNiaOwnerSerializer.INSTANCE;
    }
}
