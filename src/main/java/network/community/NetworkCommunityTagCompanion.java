/*
 * Returns the shared NetworkCommunityTagSerializer instance for NetworkCommunityTag.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkCommunityTagCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityTagSerializer.INSTANCE;
    }
}
