/*
 * Returns the shared NetworkGoodsOrderPricesSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class OrderPricesCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkGoodsOrderPricesSerializer.INSTANCE;
    }
}
