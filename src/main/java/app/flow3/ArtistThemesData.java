/*
 * Holds a list of themes, with equality and hash following the list's contents.
 */
package app.flow3;

import java.util.ArrayList;

public final class ArtistThemesData {
    public final ArrayList themes;

    public ArtistThemesData(ArrayList themes) {
        // Stored by reference, so later changes to the list show through this object.
        this.themes = themes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ArtistThemesData) && this.themes.equals(((ArtistThemesData) obj).themes);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.themes.hashCode();
    }

    @Override
    public String toString() {
        return "ArtistThemesData(themes=" + this.themes + ")";
    }
}
