/*
 * serializer() forwards to NetworkAdPassRewardInfoSerializer.INSTANCE, so every caller shares that
 * single static object.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkAdPassRewardInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkAdPassRewardInfoSerializer.INSTANCE;
    }
}
