/*
 * Returns the stored EventSerializer.instance as the KSerializer on every call, building nothing
 * new.
 */
package network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkEventCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EventSerializer.instance;
    }
}
