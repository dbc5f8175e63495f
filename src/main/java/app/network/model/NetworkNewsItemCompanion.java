/*
 * Hands out NetworkNewsItemSerializer.INSTANCE from serializer(); all callers get the identical
 * reference.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNewsItemCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNewsItemSerializer.INSTANCE;
    }
}
