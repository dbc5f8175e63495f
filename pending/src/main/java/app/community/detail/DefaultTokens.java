package app.community.detail;

// Composable lambda instances together with their group keys.
public abstract class DefaultTokens {
    public static final l1.b_2 keyPrimary;
    public static final l1.b_2 keySecondary;
    public static final l1.b_2 keyTertiary;
    public static final l1.b_2 keyAccent;

    static {
        // Each key is created once at class load and pairs its fixed integer with one PopupIcons
        // value: share, invite, pen, then add.
        PopupIcons primary = PopupIcons.ICON_SHARE;
        keyPrimary = new l1.b_2(338933938, primary, false);
        PopupIcons secondary = PopupIcons.ICON_INVITE;
        keySecondary = new l1.b_2(-1937486436, secondary, false);
        PopupIcons tertiary = PopupIcons.ICON_PEN;
        keyTertiary = new l1.b_2(-1123535374, tertiary, false);
        PopupIcons accent = PopupIcons.ICON_ADD;
        keyAccent = new l1.b_2(1976591136, accent, false);
    }
}
