/*
 * RemoveThirdFavoriteDialogState value that carries one Artist. Two instances are equal when
 * Intrinsics.areEqual finds their artists equal, and hashCode and toString depend on the artist
 * alone, so equal states hash alike.
 */
package app.evneren.ui;

import kotlin.jvm.internal.Intrinsics;
import app.model.Artist;

public final class RemoveThirdFavoriteDialogShow implements RemoveThirdFavoriteDialogState {
    public final Artist artist;

    public RemoveThirdFavoriteDialogShow(Artist artist) {
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveThirdFavoriteDialogShow)) {
            return false;
        }
        RemoveThirdFavoriteDialogShow removeThirdFavoriteDialogShow = (RemoveThirdFavoriteDialogShow) obj;
        if (!Intrinsics.areEqual(this.artist, removeThirdFavoriteDialogShow.artist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null artist, which the constructor does not check; only equals copes with a
        // null artist.
        return this.artist.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(artist=" + this.artist + ")";
    }
}
