package network;

import xj.b_2;

public final class NetworkRewardPriceInfoCompanion {

    /**
     * Returns the shared NetworkRewardPriceInfoSerializer instance for NetworkRewardPriceInfo
     * payloads.
     */
    public final b_2 serializer() {
        return NetworkRewardPriceInfoSerializer.INSTANCE;
    }
}
