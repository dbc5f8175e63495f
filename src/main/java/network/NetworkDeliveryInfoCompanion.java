/*
 * Returns the single shared serializer for NetworkDeliveryInfo.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkDeliveryInfoCompanion {
    public final KSerializer serializer() {
        return NetworkDeliveryInfoSerializer.INSTANCE;
    }
}
