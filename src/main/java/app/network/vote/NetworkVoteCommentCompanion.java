/*
 * Holds no state; serializer() returns NetworkVoteCommentSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCommentCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCommentSerializer.INSTANCE;
    }
}
