package network;

import xj.b_2;

public final class NetworkOrderItemCompanion {

    /**
     * Returns NetworkOrderItemSerializer.INSTANCE, the same instance NetworkOrderInfo uses for its
     * items entry.
     */
    public final b_2 serializer() {
        return NetworkOrderItemSerializer.INSTANCE;
    }
}
