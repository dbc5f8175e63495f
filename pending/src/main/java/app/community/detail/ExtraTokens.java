package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class ExtraTokens {
    public static final l1.b_2 keyOutline;
    public static final l1.b_2 keyDivider;

    static {
        // keyOutline holds TEXT_MAX_JOIN and keyDivider holds TEXT_GUIDE_JOIN, each set with its
        // integer once at class load.
        PopupIcons outline = PopupIcons.TEXT_MAX_JOIN;
        keyOutline = new l1.b_2(691095997, outline, false);
        PopupIcons divider = PopupIcons.TEXT_GUIDE_JOIN;
        keyDivider = new l1.b_2(-11499842, divider, false);
    }
}
