package app.serialization.list;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion providing the route serializer
 */
public final class ListRouteSerializerCompanion {
    /**
     * Returns the serializer
     */
    @NotNull
    public final KSerializer serializer() {
        // Always returns the shared CommunityTalraRelDetailNavRouteSerializer singleton instance.
        return CommunityTalraRelDetailNavRouteSerializer.INSTANCE;
    }
}
