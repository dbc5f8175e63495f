package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class SecondaryTokens {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keySurface;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyBackground;

    static {
        // keySurface holds TEXT_MAX_OPENED and keyBackground holds TEXT_GUIDE_OPENED, each set
        // with its integer once at class load.
        PopupIcons surface = PopupIcons.TEXT_MAX_OPENED;
        keySurface = new androidx.compose.runtime.internal.ComposableLambdaImpl(-39643003, false, surface);
        PopupIcons background = PopupIcons.TEXT_GUIDE_OPENED;
        keyBackground = new androidx.compose.runtime.internal.ComposableLambdaImpl(-924378810, false, background);
    }
}
