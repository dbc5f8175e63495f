package lorvifen.ui;

/** The edit-artist screen's injector: a marker that the fragment component implements, with no members. */
public interface EditArtistComponent {
}
