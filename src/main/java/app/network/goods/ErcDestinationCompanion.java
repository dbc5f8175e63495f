package app.network.goods;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for ErcDestination.
 */
public final class ErcDestinationCompanion {
    public final KSerializer serializer() {
        return NetworkGoodsErcDestinationSerializer.INSTANCE;
    }
}
