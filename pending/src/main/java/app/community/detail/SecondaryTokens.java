package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class SecondaryTokens {
    public static final l1.b_2 keySurface;
    public static final l1.b_2 keyBackground;

    static {
        // keySurface holds TEXT_MAX_OPENED and keyBackground holds TEXT_GUIDE_OPENED, each set
        // with its integer once at class load.
        PopupIcons surface = PopupIcons.TEXT_MAX_OPENED;
        keySurface = new l1.b_2(-39643003, surface, false);
        PopupIcons background = PopupIcons.TEXT_GUIDE_OPENED;
        keyBackground = new l1.b_2(-924378810, background, false);
    }
}
