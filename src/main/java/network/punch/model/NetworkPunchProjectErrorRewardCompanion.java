/*
 * Returns the shared NetworkPunchProjectErrorRewardSerializer INSTANCE on every call, so all
 * callers get one object.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectErrorRewardCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPunchProjectErrorRewardSerializer.INSTANCE;
    }
}
