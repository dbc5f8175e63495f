/*
 * Creates ComposableLambda wrappers when the class initializes: key wraps itemFive, and the static
 * block constructs four more for the chat, home, menu and gallery screen lambdas.
 */
package app.community3;

import app.compose.util.ComposableLambda;

public abstract class StateKeysG {
    public static final ComposableLambda key =
            new ComposableLambda(2094511528, ItemContentLambda.itemFive, false);

    static {
        new ComposableLambda(-1746088593, ScreenLambda.CHAT_SCREEN, false);
        new ComposableLambda(1738802056, ScreenLambda.HOME_SCREEN, false);
        new ComposableLambda(-763035721, ScreenLambda.MENU_SCREEN, false);
        new ComposableLambda(-650641856, ScreenLambda.GALLERY_SCREEN, false);
    }
}
