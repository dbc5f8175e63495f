/*
 * Returns the shared GoodsOptionStateSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class GoodsOptionStateCompanion {
    public final KSerializer serializer() {
        return GoodsOptionStateSerializer.INSTANCE;
    }
}
