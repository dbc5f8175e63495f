/*
 * Supplies NetworkOrderInfoSerializer.INSTANCE as the serializer for NetworkOrderInfo.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkOrderInfoCompanion {

    public final KSerializer serializer() {
        return NetworkOrderInfoSerializer.INSTANCE;
    }
}
