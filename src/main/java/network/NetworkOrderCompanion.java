/*
 * serializer() yields the same single static NetworkOrderSerializer.INSTANCE every call.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderCompanion {
    public final KSerializer serializer() {
        return NetworkOrderSerializer.INSTANCE;
    }
}
