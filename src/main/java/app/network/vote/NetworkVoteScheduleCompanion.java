/*
 * Holds no fields; serializer() hands back NetworkVoteScheduleSerializer.INSTANCE each time it is
 * called.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteScheduleCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteScheduleSerializer.INSTANCE;
    }
}
