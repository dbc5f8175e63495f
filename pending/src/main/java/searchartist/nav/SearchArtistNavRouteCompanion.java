/*
 * Returns the stored SearchArtistNavRouteSerializer.INSTANCE as the KSerializer, the same object
 * every call.
 */
package searchartist.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchArtistNavRouteCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SearchArtistNavRouteSerializer.INSTANCE;
    }
}
