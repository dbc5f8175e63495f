package app.ui.compose;

import app.compose.util.ComposableLambda;

public abstract class Lambdas {
    public static final ComposableLambda defaultContent;

    static {
        // Created once when the class loads and shared by every use of defaultContent.
        defaultContent = new ComposableLambda(-1276368869, ArtistScreenContent.EMPTY_PREVIEW, false);
        new ComposableLambda(-1946763321, ArtistScreenContent.GROUP_PREVIEW, false);
        new ComposableLambda(668042320, ArtistScreenContent.SOLO_PREVIEW, false);
    }
}
