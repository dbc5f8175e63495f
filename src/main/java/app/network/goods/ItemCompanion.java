/*
 * Returns the shared MyErcDetailSerializer instance whenever a serializer is requested.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return MyErcDetailSerializer.INSTANCE;
    }
}
