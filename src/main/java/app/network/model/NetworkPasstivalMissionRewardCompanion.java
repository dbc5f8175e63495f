/*
 * Exposes NetworkPasstivalMissionRewardSerializer.INSTANCE, the element serializer that
 * ServiceProvider index 22 also wraps in lists.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalMissionRewardCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalMissionRewardSerializer.INSTANCE;
    }
}
