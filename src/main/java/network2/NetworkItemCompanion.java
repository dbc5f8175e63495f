/*
 * Returns the shared NetworkOfferwallSerializer.INSTANCE; each call yields the same object.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class NetworkItemCompanion {
    public final KSerializer serializer() {
        return NetworkOfferwallSerializer.INSTANCE;
    }
}
