/*
 * Returns NetworkGiftSerializer.INSTANCE from serializer(); every call gives back that one static
 * reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkGiftCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkGiftSerializer.INSTANCE;
    }
}
