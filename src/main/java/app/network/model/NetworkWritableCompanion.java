package app.network.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared NetworkWritableSerializer.INSTANCE, the same object on every call.
 */
public final class NetworkWritableCompanion {
    public final KSerializer serializer() {
        return NetworkWritableSerializer.INSTANCE;
    }
}
