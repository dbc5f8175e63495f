/*
 * Holds one ComposableLambda, created once at class initialization, around the settings screen
 * lambda.
 */
package app.community3;

import app.compose.util.ComposableLambda;

public abstract class SingleStateKey {
    public static final ComposableLambda key =
            new ComposableLambda(-170588748, ScreenLambda.SETTINGS_SCREEN, false);
}
