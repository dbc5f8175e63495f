/*
 * Holds no state; serializer() gets its value from
 * NetworkVoteDetailSerializer.Companion.getInstance() on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteDetailCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteDetailSerializer.Companion.getInstance();
    }
}
