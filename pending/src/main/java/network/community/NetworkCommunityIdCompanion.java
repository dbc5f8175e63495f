package network.community;

import serialization.KSerializer;

/**
 * Returns the singleton serializer for NetworkCommunityId.
 */
public final class NetworkCommunityIdCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityIdSerializer.INSTANCE;
    }
}
