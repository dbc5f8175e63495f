package network.community;

import serialization.KSerializer;

/**
 * Returns the shared NetworkPostImageSerializer instance.
 */
public final class NetworkPostImageCompanion {
    public final KSerializer serializer() {
        return NetworkPostImageSerializer.INSTANCE;
    }
}
