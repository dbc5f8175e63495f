package network.community;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkPostImageSerializer instance.
 */
public final class NetworkPostImageCompanion {
    public final KSerializer serializer() {
        return NetworkPostImageSerializer.INSTANCE;
    }
}
