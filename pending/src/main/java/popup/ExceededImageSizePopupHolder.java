/*
 * Holds one shared ComposableLambda wrapping PopupButtonLambda.CONFIRM, built once at class load.
 */
package popup;

import app.compose.util.ComposableLambda;

public abstract class ExceededImageSizePopupHolder {
    public static final ComposableLambda exceededImageSizeContent = new ComposableLambda(-1395844380, PopupButtonLambda.CONFIRM, false);
}
