/*
 * Returns the shared NetworkCommunityPostItemSerializer.INSTANCE from the model package as the
 * post item serializer.
 */
package network.community;

import network.community.model.NetworkCommunityPostItemSerializer;

public final class NetworkCommunityPostItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NetworkCommunityPostItemSerializer.INSTANCE;
    }
}
