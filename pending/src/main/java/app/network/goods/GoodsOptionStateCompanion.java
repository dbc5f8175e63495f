package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * The serializer comes from GoodsOptionState.serializerLazy, not a static INSTANCE field.
 */
public final class GoodsOptionStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) GoodsOptionState.serializerLazy.getValue();
    }
}
