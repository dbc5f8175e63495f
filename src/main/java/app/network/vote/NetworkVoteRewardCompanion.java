/*
 * Holds no state; serializer() returns NetworkVoteRewardSerializer.INSTANCE on every call.
 */
package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteRewardCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkVoteRewardSerializer.INSTANCE;
    }
}
