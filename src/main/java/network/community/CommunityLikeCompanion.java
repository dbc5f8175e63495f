/*
 * Returns the NetworkCommunityLikeSerializer singleton for this like response type.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityLikeCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityLikeSerializer.INSTANCE;
    }
}
