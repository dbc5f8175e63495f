package network3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkUserServerInfoSerializer instance for this class.
 */
public final class NetworkUserServerInfoCompanion {

    public final KSerializer serializer() {
        return NetworkUserServerInfoSerializer.INSTANCE;
    }
}
