/*
 * Returns the one shared CreateCommunitySearchArtistNavRouteSerializer instance, which
 * CreateCommunitySearchArtistNavRoute exposes through its static Companion field.
 */
package app.navigation.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of CreateCommunitySearchArtistNavRoute
 */
public final class NavRouteSerializerCompanion {
    /**
     * Returns the serializer
     */
    @NotNull
    public final KSerializer serializer() {
        return CreateCommunitySearchArtistNavRouteSerializer.INSTANCE;
    }
}
