/*
 * Holds no state; serializer() hands back NetworkVoteSimpleCommentSerializer.INSTANCE on every
 * call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VoteSimpleCommentCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteSimpleCommentSerializer.INSTANCE;
    }
}
