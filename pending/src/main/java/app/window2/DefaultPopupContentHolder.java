package app.window2;

import app.compose.util.ComposableLambda;

public abstract class DefaultPopupContentHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposableLambda defaultPopupContent = new ComposableLambda(210148896, ArtistInfo.POPUP_CONTENT, false);
}
