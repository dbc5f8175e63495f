/*
 * Returns the shared CommunityPostCommentExistSerializer instance as the existence record's
 * serializer.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class PostCommentExistCompanion {
    public final KSerializer serializer() {
        return CommunityPostCommentExistSerializer.INSTANCE;
    }
}
