/*
 * Returns the NetworkChannelCommunityInfoSerializer singleton as the serializer for channel
 * community info.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityChannelInfoCompanion {
    public final KSerializer serializer() {
        return NetworkChannelCommunityInfoSerializer.INSTANCE;
    }
}
