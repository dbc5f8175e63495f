/*
 * Returns the shared NetworkStoreInfoSerializer, so it serves store-info values.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkSerializerHolder {
    public final KSerializer serializer() {
        return NetworkStoreInfoSerializer.INSTANCE;
    }
}
