/*
 * serializer() hands out the existing NetworkVoteRewardsCountSerializer.INSTANCE as this
 * companion's KSerializer, never building a new one.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkVoteRewardsCountCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkVoteRewardsCountSerializer.INSTANCE;
    }
}
