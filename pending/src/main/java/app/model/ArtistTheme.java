/*
 * Immutable value holding a theme's id, thumbnail URL and name, with equality, hashing and text
 * form all built from those three fields. The no-argument constructor gives the "all" theme with
 * an empty thumbnail and name.
 */
package app.model;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.util.ParameterChecks;
import app.util.ToStringHelper;

public final class ArtistTheme {
    public final String id;
    public final String thumbnailUrl;
    public final String name;

    public ArtistTheme(String id, String thumbnailUrl, String name) {
        // Each value is passed paired with its parameter name, and this runs before any field is
        // assigned.
        ParameterChecks.requireAllStrings(id, "id", thumbnailUrl, "thumbnailUrl", name, "name");
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.name = name;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ArtistTheme)) return false;
        ArtistTheme artistTheme = (ArtistTheme)object;
        if (!AddressFormKt.safeEquals(this.id, artistTheme.id)) return false;
        if (!AddressFormKt.safeEquals(this.thumbnailUrl, artistTheme.thumbnailUrl)) return false;
        if (!AddressFormKt.safeEquals(this.name, artistTheme.name)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same three fields as equals, with id seeding the chain and name added last, so
        // equal themes get equal hashes.
        return ComposeUtils.hashStringCombine(this.thumbnailUrl, this.id.hashCode() * 31, 31) + this.name.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("ArtistTheme(id=").append(this.id).append(", thumbnailUrl=").append(this.thumbnailUrl).append(", name=");
        return ToStringHelper.finish(stringBuilder, this.name, ")");
    }

    /**
     * Default theme: id "all" and the other two fields empty.
     */
    public ArtistTheme() {
        this("all", "", "");
    }
}
