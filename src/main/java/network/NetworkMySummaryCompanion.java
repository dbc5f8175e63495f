/*
 * Supplies NetworkMySummarySerializer.INSTANCE as the serializer for NetworkMySummary.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkMySummaryCompanion {

    public final KSerializer serializer() {
        return NetworkMySummarySerializer.INSTANCE;
    }
}
