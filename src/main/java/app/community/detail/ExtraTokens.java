/*
 * Holds two composable lambda instances, built once at class initialisation. Each wraps one of the
 * join-text PopupIcons constants under a fixed group key, with tracking off.
 */
package app.community.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda instances together with their group keys.
public abstract class ExtraTokens {
    public static final ComposableLambda keyOutline;
    public static final ComposableLambda keyDivider;

    static {
        PopupIcons outline = PopupIcons.TEXT_MAX_JOIN;
        keyOutline = ComposableLambdaKt.composableLambdaInstance(691095997, false, outline);
        PopupIcons divider = PopupIcons.TEXT_GUIDE_JOIN;
        keyDivider = ComposableLambdaKt.composableLambdaInstance(-11499842, false, divider);
    }
}
