/*
 * Returns the stored NetworkServerTypeSerializer.INSTANCE as the KSerializer on every call.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkServerTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkServerTypeSerializer.INSTANCE;
    }
}
