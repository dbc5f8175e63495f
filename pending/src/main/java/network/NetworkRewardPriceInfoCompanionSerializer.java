package network;

import kotlinx.serialization.KSerializer;

public final class NetworkRewardPriceInfoCompanionSerializer {

    /**
     * Despite the class name, this returns the serializer held lazily by NetworkSortOrder.
     */
    public final KSerializer serializer() {
        return (KSerializer) NetworkSortOrder.serializerLazy.getValue();
    }
}
