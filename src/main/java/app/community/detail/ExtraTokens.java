package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class ExtraTokens {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyOutline;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyDivider;

    static {
        // keyOutline holds TEXT_MAX_JOIN and keyDivider holds TEXT_GUIDE_JOIN, each set with its
        // integer once at class load.
        PopupIcons outline = PopupIcons.TEXT_MAX_JOIN;
        keyOutline = new androidx.compose.runtime.internal.ComposableLambdaImpl(691095997, false, outline);
        PopupIcons divider = PopupIcons.TEXT_GUIDE_JOIN;
        keyDivider = new androidx.compose.runtime.internal.ComposableLambdaImpl(-11499842, false, divider);
    }
}
