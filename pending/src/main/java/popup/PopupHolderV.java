/*
 * Holds one shared ComposableLambda wrapping PopupButtonLambda.CONFIRM_ALT, created at class load.
 */
package popup;

import app.compose.util.ComposableLambda;

public abstract class PopupHolderV {
    public static final ComposableLambda content = new ComposableLambda(-1996648063, PopupButtonLambda.CONFIRM_ALT, false);
}
