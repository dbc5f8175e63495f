/*
 * serializer() hands out NetworkUserProfileSerializer.INSTANCE, the same static object on every
 * call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkUserProfileCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkUserProfileSerializer.INSTANCE;
    }
}
