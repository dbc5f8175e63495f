package app.theme3;

import app.navigation3.NavRouteProvider;
import compose.runtime.internal.r2_2;

/**
 * Holds one shared r2_2, created once when the class loads.
 */
public abstract class FontDefaults {

    public static final r2_2 pixelFont;

    static {
        NavRouteProvider defaultFactory = new NavRouteProvider(18);
        pixelFont = new r2_2(defaultFactory);
    }

}
