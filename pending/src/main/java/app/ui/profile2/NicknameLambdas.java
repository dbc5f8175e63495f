/*
 * Wraps the change-nickname text body in a composable lambda created once when the class loads.
 */
package app.ui.profile2;

import app.compose.util.ComposableLambda;

public abstract class NicknameLambdas {
    public static final ComposableLambda nicknameLambdaComposable = new ComposableLambda(-512317598, ChangeNicknameLambda.INSTANCE, false);
}
