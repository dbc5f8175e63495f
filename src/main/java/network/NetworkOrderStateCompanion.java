/*
 * Returns the shared int-based serializer for NetworkOrderState.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderStateCompanion {
    public final KSerializer serializer() {
        return NetworkOrderStateSerializer.INSTANCE;
    }
}
