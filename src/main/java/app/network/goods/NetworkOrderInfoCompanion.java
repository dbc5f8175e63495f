package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for NetworkOrderInfo.
 */
public final class NetworkOrderInfoCompanion {
    public final KSerializer serializer() {
        return OrderInfoSerializer.INSTANCE;
    }
}
