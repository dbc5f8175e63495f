/*
 * Returns the shared PunchProjectFreeDeliveryTypeSerializer INSTANCE on every call, never a newly
 * built serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchProjectFreeDeliveryTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PunchProjectFreeDeliveryTypeSerializer.INSTANCE;
    }
}
