/*
 * Creates, once at class load, a single l1.b_2 around the shared ArtistTitleLambda instance and
 * keeps it in the static artistTitleContent.
 */
package app.artist;

public abstract class ArtistComposables {

    public static final l1.b_2 artistTitleContent;

    static {
        ArtistTitleLambda artistTitleLambda = ArtistTitleLambda.INSTANCE;
        artistTitleContent = new l1.b_2(1948253354, artistTitleLambda, false);
    }
}
