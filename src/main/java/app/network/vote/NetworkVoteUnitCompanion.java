/*
 * Reached through NetworkVoteUnit.Companion; serializer() returns
 * NetworkVoteUnitSerializer.INSTANCE on each call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteUnitCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteUnitSerializer.INSTANCE;
    }
}
