/*
 * Gives access to the shared NetworkCommentSerializer.INSTANCE through serializer().
 */
package app.brasator;

import kotlinx.serialization.KSerializer;

public final class NetworkCommentCompanion {
    public final KSerializer<NetworkComment> serializer() {
        return NetworkCommentSerializer.INSTANCE;
    }
}
