/*
 * Hands out NetworkPasstivalUserInfoSerializer.INSTANCE from serializer(), one shared static
 * reference per call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPasstivalUserInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkPasstivalUserInfoSerializer.INSTANCE;
    }
}
