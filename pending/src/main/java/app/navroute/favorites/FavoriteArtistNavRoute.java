/*
 * Holds a navigation route whose only value, useAllThemes, defaults to true. The int-mask
 * constructor lets a decoder build the route with or without that value, and equals, hashCode and
 * toString all depend on that one flag.
 */
package app.navroute.favorites;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class FavoriteArtistNavRoute {
	@NotNull
	public static final FavoriteArtistNavRouteCompanion Companion = new FavoriteArtistNavRouteCompanion();
	public final boolean useAllThemes;

	/**
	 * For example, seen = 0 gives true whatever useAllThemes says, while seen = 1 keeps the
	 * argument.
	 */
	public FavoriteArtistNavRoute(int seen, boolean useAllThemes) {
		// Bit 0 of seen tells whether useAllThemes was present; it defaults to true
		if ((seen & 1) == 0) {
			this.useAllThemes = true;
		} else {
			this.useAllThemes = useAllThemes;
		}
	}

	public FavoriteArtistNavRoute() {
		this.useAllThemes = true;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FavoriteArtistNavRoute)) {
			return false;
		} else {
			FavoriteArtistNavRoute route = (FavoriteArtistNavRoute) other;
			return this.useAllThemes == route.useAllThemes;
		}
	}

	@Override
	public final int hashCode() {
		return this.useAllThemes ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		return "FavoriteArtistNavRoute(useAllThemes=" + this.useAllThemes + ")";
	}
}
