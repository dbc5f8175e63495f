/*
 * Returns the shared NetworkServerUrlSerializer instance for this class.
 */
package network3;

import kotlinx.serialization.KSerializer;

public final class NetworkServerUrlCompanion {

    public final KSerializer serializer() {
        return NetworkServerUrlSerializer.INSTANCE;
    }
}
