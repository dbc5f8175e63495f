/*
 * Returns the shared OrdererInfoSerializer INSTANCE on every call instead of building a new one.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrdererInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return OrdererInfoSerializer.INSTANCE;
    }
}
