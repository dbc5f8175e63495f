/*
 * TeldeVexState variant that carries one Artist. Equality, the hash code and the
 * "Selected(artist=...)" text all derive from that artist alone.
 */
package app.artist;

import kotlin.jvm.internal.Intrinsics;
import app.model.Artist;

public final class SelectedArtistState implements TeldeVexState {
    public final Artist artist;

    public SelectedArtistState(Artist artist) {
        // hashCode calls artist.hashCode() directly, so a null artist is rejected here by
        // Intrinsics.checkNotNullParameter instead.
        Intrinsics.checkNotNullParameter(artist, "artist");
        this.artist = artist;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedArtistState)) {
            return false;
        }
        return Intrinsics.areEqual(this.artist, ((SelectedArtistState) obj).artist);
    }

    public final int hashCode() {
        return this.artist.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Selected(artist=");
        sb.append(this.artist);
        sb.append(")");
        return sb.toString();
    }
}
