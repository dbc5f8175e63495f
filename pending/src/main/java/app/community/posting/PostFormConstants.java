/*
 * Holds one static default Bounds, created once when the class loads.
 */
package app.community.posting;

import kh.Bounds;

public abstract class PostFormConstants {

    public static final Bounds DEFAULT_BOUNDS = new Bounds(22, 0);

}
