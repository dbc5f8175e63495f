package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteScheduleInfoSerializer.INSTANCE on every call.
 */
public final class NetworkVoteScheduleInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteScheduleInfoSerializer.INSTANCE;
    }
}
