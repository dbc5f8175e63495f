/*
 * serializer() returns NetworkNewsDetailSerializer.INSTANCE, reading the same static field on
 * every call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkNewsDetailCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkNewsDetailSerializer.INSTANCE;
    }
}
