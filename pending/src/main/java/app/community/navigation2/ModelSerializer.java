/*
 * Returns the shared CloseCommunityNavRouteSerializer.INSTANCE as a KSerializer on every call.
 */
package app.community.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return CloseCommunityNavRouteSerializer.INSTANCE;
    }
}
