/*
 * Builds one static EvneRen from three Artist instances with ids "0", "1" and "2" when the class
 * loads; the first two share the same name strings, and the third has empty ones.
 */
package app.common.constants;

import app.model.Artist;
import app.model.EvneRen;

public abstract class SampleItems {
    public static final EvneRen sampleItems;

    static {
        Artist artist = new Artist("0", null, null, "", "", "하늘", null, "별빛소녀", 0, 0, false, false, 3910);
        Artist artist2 = new Artist("1", null, null, "", "", "하늘", null, "별빛소녀", 0, 0, false, false, 3910);
        Artist artist3 = new Artist("2", null, null, "", "", "", null, "", 0, 0, false, false, 3910);
        sampleItems = new EvneRen(artist, artist2, artist3);
    }
}
