/*
 * Returns the shared FreeDeliveryInfoSerializer INSTANCE on every call instead of building a new
 * serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FreeDeliveryInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FreeDeliveryInfoSerializer.INSTANCE;
    }
}
