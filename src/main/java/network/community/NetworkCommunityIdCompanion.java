/*
 * Returns the shared NetworkCommunityIdSerializer instance for NetworkCommunityId.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class NetworkCommunityIdCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityIdSerializer.INSTANCE;
    }
}
