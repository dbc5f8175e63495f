/*
 * Gives CommentItemSerializer.INSTANCE from network.community.model as this companion's
 * serializer.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class CommunityReplyCompanion {
    public final KSerializer serializer() {
        return network.community.model.CommentItemSerializer.INSTANCE;
    }
}
