/*
 * Holds no state; serializer() returns NetworkVoteFilterTypeSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteFilterTypeCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteFilterTypeSerializer.INSTANCE;
    }
}
