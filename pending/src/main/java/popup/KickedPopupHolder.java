package popup;

import app.compose.util.ComposableLambda;

/**
 * Holds the kicked popup title and text lambdas, created once at class load.
 */
public abstract class KickedPopupHolder {
    public static final ComposableLambda kickedTitleContent = new ComposableLambda(1010626193, PopupContent.KICKED_TITLE, false);
    public static final ComposableLambda kickedTextContent = new ComposableLambda(2090168240, PopupContent.KICKED_TEXT, false);
}
