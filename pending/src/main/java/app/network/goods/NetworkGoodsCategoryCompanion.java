/*
 * Returns the object held by NetworkGoodsCategory.lazySerializer, cast to KSerializer.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsCategoryCompanion {
    public final KSerializer serializer() {
        return (KSerializer) NetworkGoodsCategory.lazySerializer.getValue();
    }
}
