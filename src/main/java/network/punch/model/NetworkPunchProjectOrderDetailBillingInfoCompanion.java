/*
 * Returns the shared NetworkPunchProjectOrderDetailBillingInfoSerializer INSTANCE on every call,
 * never a newly built serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectOrderDetailBillingInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPunchProjectOrderDetailBillingInfoSerializer.INSTANCE;
    }
}
