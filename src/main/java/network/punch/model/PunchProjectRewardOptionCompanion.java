/*
 * Returns the shared PunchProjectRewardOptionSerializer INSTANCE on every call instead of building
 * a new serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectRewardOptionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PunchProjectRewardOptionSerializer.INSTANCE;
    }
}
