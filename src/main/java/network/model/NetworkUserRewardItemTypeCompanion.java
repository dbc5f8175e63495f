/*
 * Returns the stored NetworkUserRewardItemTypeSerializer.INSTANCE as the KSerializer, the same
 * object each call.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkUserRewardItemTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkUserRewardItemTypeSerializer.INSTANCE;
    }
}
