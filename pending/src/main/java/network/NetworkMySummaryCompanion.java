package network;

import xj.b_2;

public final class NetworkMySummaryCompanion {

    /**
     * Returns the shared NetworkMySummarySerializer instance for NetworkMySummary payloads.
     */
    public final b_2 serializer() {
        return NetworkMySummarySerializer.INSTANCE;
    }
}
