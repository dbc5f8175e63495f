/*
 * Returns the shared NetworkImageSerializer.INSTANCE on every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

public final class NetworkResourceCompanion {
    public final KSerializer serializer() {
        return NetworkImageSerializer.INSTANCE;
    }
}
