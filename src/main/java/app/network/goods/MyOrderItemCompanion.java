/*
 * Returns the shared NetworkGoodsMyOrderItemSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class MyOrderItemCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkGoodsMyOrderItemSerializer.INSTANCE;
    }
}
