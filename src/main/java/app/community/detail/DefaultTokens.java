/*
 * Holds four composable lambda instances, created once during class initialisation. Each wraps one
 * PopupIcons constant under its own fixed group key, and the false argument turns tracking off.
 */
package app.community.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda instances together with their group keys.
public abstract class DefaultTokens {
    public static final ComposableLambda keyPrimary;
    public static final ComposableLambda keySecondary;
    public static final ComposableLambda keyTertiary;
    public static final ComposableLambda keyAccent;

    static {
        PopupIcons primary = PopupIcons.ICON_SHARE;
        // Each instance is identified by its integer key, so changing a key gives that lambda a
        // different composition group.
        keyPrimary = ComposableLambdaKt.composableLambdaInstance(338933938, false, primary);
        PopupIcons secondary = PopupIcons.ICON_INVITE;
        keySecondary = ComposableLambdaKt.composableLambdaInstance(-1937486436, false, secondary);
        PopupIcons tertiary = PopupIcons.ICON_PEN;
        keyTertiary = ComposableLambdaKt.composableLambdaInstance(-1123535374, false, tertiary);
        PopupIcons accent = PopupIcons.ICON_ADD;
        keyAccent = ComposableLambdaKt.composableLambdaInstance(1976591136, false, accent);
    }
}
