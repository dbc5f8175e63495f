/*
 * Returns the single FavoriteArtistNavRouteSerializer instance, so the route's companion needs no
 * state.
 */
package app.navroute.favorites;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FavoriteArtistNavRouteCompanion {
	@NotNull
	public final KSerializer serializer() {
		return FavoriteArtistNavRouteSerializer.INSTANCE;
	}
}
