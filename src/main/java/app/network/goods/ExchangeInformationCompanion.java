/*
 * Returns the shared NetworkGoodsExchangeInformationSerializer instance; keeps no state of its
 * own.
 */
package app.network.goods;

public final class ExchangeInformationCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkGoodsExchangeInformationSerializer.INSTANCE;
    }
}
