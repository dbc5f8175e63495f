/*
 * Returns the shared NetworkPunchProjectOrderRewardInfoSerializer INSTANCE on every call, never a
 * new one.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectOrderRewardInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPunchProjectOrderRewardInfoSerializer.INSTANCE;
    }
}
