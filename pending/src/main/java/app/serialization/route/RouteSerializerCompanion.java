package app.serialization.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion providing the route serializer
 */
public final class RouteSerializerCompanion {
    /**
     * Returns the serializer
     */
    @NotNull
    public final KSerializer serializer() {
        // Always returns the shared RequestVotingSerializer instance, never a new one.
        return RequestVotingSerializer.INSTANCE;
    }
}
