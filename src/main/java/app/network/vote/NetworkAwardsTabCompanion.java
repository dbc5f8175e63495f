package app.network.vote;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; returns NetworkAwardsTabSerializer.INSTANCE on every call.
 */
public final class NetworkAwardsTabCompanion {
    @NotNull
    public KSerializer serializer() {
        return NetworkAwardsTabSerializer.INSTANCE;
    }
}
