package network;

import xj.b_2;

public final class NetworkRewardPriceInfoCompanionSerializer {

    /**
     * Despite the class name, this returns the serializer held lazily by NetworkSortOrder.
     */
    public final b_2 serializer() {
        return (b_2) NetworkSortOrder.serializerLazy.getValue();
    }
}
