/*
 * Returns the NetworkCommunityResultSerializer singleton as this companion's serializer.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityCountCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityResultSerializer.INSTANCE;
    }
}
