/*
 * Holds no state; serializer() hands back NetworkVoteUnitTypeSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteUnitTypeCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteUnitTypeSerializer.INSTANCE;
    }
}
