/*
 * Returns NetworkCommunityInfoSerializer.INSTANCE on each call; nothing is built here.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkPostTypeSerializer {
    public final KSerializer serializer() {
        return NetworkCommunityInfoSerializer.INSTANCE;
    }
}
