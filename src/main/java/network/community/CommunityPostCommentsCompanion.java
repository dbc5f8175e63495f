/*
 * Returns the NetworkCommunityPostCommentsSerializer singleton, imported from the model package,
 * as the serializer for the comment list pair.
 */
package network.community;

import network.community.model.NetworkCommunityPostCommentsSerializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPostCommentsCompanion {
    public final KSerializer serializer() {
        return NetworkCommunityPostCommentsSerializer.INSTANCE;
    }
}
