/*
 * Reached through NetworkVoteCommentExist.Companion; serializer() returns
 * NetworkVoteCommentExistSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCommentExistCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCommentExistSerializer.INSTANCE;
    }
}
