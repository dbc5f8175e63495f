/*
 * Creates ComposableLambda wrappers at class initialization: key around itemThree, plus three more
 * built in the static block for the community, notice and event screen lambdas.
 */
package app.community3;

import app.compose.util.ComposableLambda;

public abstract class StateKeysD {
    public static final ComposableLambda key =
            new ComposableLambda(1976117699, ItemContentLambda.itemThree, false);

    static {
        new ComposableLambda(1194445952, ScreenLambda.COMMUNITY_SCREEN, false);
        new ComposableLambda(1612095240, ScreenLambda.NOTICE_SCREEN, false);
        new ComposableLambda(378757207, ScreenLambda.EVENT_SCREEN, false);
    }
}
