/*
 * Holds no fields; serializer() returns NetworkVoteTypeSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteTypeCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteTypeSerializer.INSTANCE;
    }
}
