package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkVoteGroupInfoSerializer.INSTANCE on every call.
 */
public final class NetworkVoteGroupInfoCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteGroupInfoSerializer.INSTANCE;
    }
}
