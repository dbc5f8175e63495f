/*
 * Returns the single CommunityPostDetailNavRouteSerializer instance from serializer(), so callers
 * never build their own.
 */
package app.community.ui8;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NavRouteCompanion {
	@NotNull
	public final KSerializer serializer() {
		return CommunityPostDetailNavRouteSerializer.INSTANCE;
	}
}
