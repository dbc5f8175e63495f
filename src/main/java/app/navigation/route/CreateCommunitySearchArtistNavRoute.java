/*
 * A serializable navigation route that carries only the exceptMainArtist flag. equals and hashCode
 * depend on that flag alone, and the static Companion supplies the route's serializer.
 */
package app.navigation.route;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Create search artist route
 */
@Serializable
public final class CreateCommunitySearchArtistNavRoute {
    public final boolean exceptMainArtist;
    @NotNull
    public static final NavRouteSerializerCompanion Companion = new NavRouteSerializerCompanion();

    /**
     * Bit 0 of seenMask tells whether exceptMainArtist was supplied; when it is clear, the
     * argument is ignored. For example, (0, true) stores false and (1, true) stores true.
     */
    public CreateCommunitySearchArtistNavRoute(int seenMask, boolean exceptMainArtist) {
        if ((seenMask & 1) == 0) {
            this.exceptMainArtist = false;
        } else {
            this.exceptMainArtist = exceptMainArtist;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateCommunitySearchArtistNavRoute)) return false;
        CreateCommunitySearchArtistNavRoute that = (CreateCommunitySearchArtistNavRoute) other;
        return this.exceptMainArtist == that.exceptMainArtist;
    }

    public final int hashCode() {
        // These are the values Boolean.hashCode gives for true and false, so equal routes always
        // hash equal.
        return this.exceptMainArtist ? 1231 : 1237;
    }

    public final String toString() {
        return "CreateCommunitySearchArtistNavRoute(exceptMainArtist=" + this.exceptMainArtist + ")";
    }

    /**
     * Takes the same false default as a constructor call whose seenMask has bit 0 clear.
     */
    public CreateCommunitySearchArtistNavRoute() {
        this.exceptMainArtist = false;
    }
}
