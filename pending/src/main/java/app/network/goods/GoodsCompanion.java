/*
 * Returns the shared NetworkOrderInfoSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class GoodsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkOrderInfoSerializer.INSTANCE;
    }
}
