/*
 * serializer() returns the shared NetworkPasstivalInfoSerializer.INSTANCE as a KSerializer on
 * every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalInfoSerializer.INSTANCE;
    }
}
