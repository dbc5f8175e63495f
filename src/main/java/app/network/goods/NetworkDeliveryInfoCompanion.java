/*
 * serializer() returns the shared NetworkDeliveryInfoSerializer instance for NetworkDeliveryInfo.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkDeliveryInfoCompanion {
    public final KSerializer serializer() {
        return NetworkDeliveryInfoSerializer.INSTANCE;
    }
}
