/*
 * Returns NetworkCommunityPostExistSerializer.INSTANCE on every call, with no caching of its own.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkSerializerProvider2 {
    public final KSerializer serializer() {
        return NetworkCommunityPostExistSerializer.INSTANCE;
    }
}
