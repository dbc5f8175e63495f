package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteScheduleInfo.Companion.serializer() on every call.
 */
public final class NetworkVoteScheduleInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteScheduleInfo.Companion.serializer();
    }
}
