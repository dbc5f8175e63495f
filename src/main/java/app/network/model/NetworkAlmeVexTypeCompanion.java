/*
 * Hands out NetworkAlmeVexTypeSerializer.INSTANCE from serializer(), with no state, no allocation
 * and the same reference every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkAlmeVexTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkAlmeVexTypeSerializer.INSTANCE;
    }
}
