/*
 * Gives callers the one static NetworkAdDetailSerializer.INSTANCE for each serializer() request.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkAdDetailCompanion {
    public final KSerializer serializer() {
        return NetworkAdDetailSerializer.INSTANCE;
    }
}
