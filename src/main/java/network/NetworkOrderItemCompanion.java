/*
 * Supplies NetworkOrderItemSerializer.INSTANCE, the serializer also used for NetworkOrderInfo item
 * lists.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderItemCompanion {

    public final KSerializer serializer() {
        return NetworkOrderItemSerializer.INSTANCE;
    }
}
