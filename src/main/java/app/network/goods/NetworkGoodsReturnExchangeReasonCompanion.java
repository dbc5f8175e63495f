package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for NetworkGoodsReturnExchangeReason.
 */
public final class NetworkGoodsReturnExchangeReasonCompanion {
    public final KSerializer serializer() {
        return GoodsReturnExchangeReasonSerializer.INSTANCE;
    }
}
