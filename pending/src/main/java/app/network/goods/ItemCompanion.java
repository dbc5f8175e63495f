package app.network.goods;

import serialization.KSerializer;

/**
 * Returns the shared MyErcDetailSerializer instance on every call.
 */
public final class ItemCompanion {
    public final KSerializer serializer() {
        return MyErcDetailSerializer.INSTANCE;
    }
}
