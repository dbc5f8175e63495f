package app.window2;

import app.compose.util.ComposableLambda;

public abstract class DefaultDialogContentHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ComposableLambda defaultDialogContent = new ComposableLambda(-1131826196, ArtistInfo.DIALOG_CONTENT, false);
}
