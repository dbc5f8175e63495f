/*
 * Supplies the static NetworkOrderDetailSerializer.INSTANCE whenever serializer() is called;
 * nothing is allocated.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderDetailCompanion {
    public final KSerializer serializer() {
        return NetworkOrderDetailSerializer.INSTANCE;
    }
}
