package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class DefaultTokens {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyPrimary;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keySecondary;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyTertiary;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl keyAccent;

    static {
        // Each key is created once at class load and pairs its fixed integer with one PopupIcons
        // value: share, invite, pen, then add.
        PopupIcons primary = PopupIcons.ICON_SHARE;
        keyPrimary = new androidx.compose.runtime.internal.ComposableLambdaImpl(338933938, false, primary);
        PopupIcons secondary = PopupIcons.ICON_INVITE;
        keySecondary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1937486436, false, secondary);
        PopupIcons tertiary = PopupIcons.ICON_PEN;
        keyTertiary = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1123535374, false, tertiary);
        PopupIcons accent = PopupIcons.ICON_ADD;
        keyAccent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1976591136, false, accent);
    }
}
