/*
 * Holds no state; serializer() returns NetworkVoteCommentsSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteCommentsCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteCommentsSerializer.INSTANCE;
    }
}
