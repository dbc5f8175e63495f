/*
 * serializer() returns the shared NetworkGoodsMyErcSerializer instance used for NetworkGoodsMyERC.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsMyERCCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsMyErcSerializer.INSTANCE;
    }
}
