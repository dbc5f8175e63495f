/*
 * Returns the NetworkChannelInfoSerializer singleton as this companion's serializer.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityCompanion {
    public final KSerializer serializer() {
        return NetworkChannelInfoSerializer.INSTANCE;
    }
}
