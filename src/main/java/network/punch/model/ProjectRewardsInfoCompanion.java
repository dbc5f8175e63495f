/*
 * Returns the shared RewardsInfoSerializer INSTANCE on every call, whatever the companion's longer
 * name suggests.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProjectRewardsInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RewardsInfoSerializer.INSTANCE;
    }
}
