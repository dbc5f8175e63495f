/*
 * Returns the shared RewardBuyLimitSerializer INSTANCE on every call instead of building a new
 * one.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RewardBuyLimitCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RewardBuyLimitSerializer.INSTANCE;
    }
}
