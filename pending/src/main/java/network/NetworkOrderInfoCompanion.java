package network;

import xj.b_2;

public final class NetworkOrderInfoCompanion {

    /**
     * Returns the shared NetworkOrderInfoSerializer instance for NetworkOrderInfo payloads.
     */
    public final b_2 serializer() {
        return NetworkOrderInfoSerializer.INSTANCE;
    }
}
