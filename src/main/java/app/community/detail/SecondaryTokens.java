/*
 * Holds two untracked composable lambda instances, made once at class load. Each wraps one of the
 * opened-text PopupIcons constants under its own fixed group key.
 */
package app.community.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda instances together with their group keys.
public abstract class SecondaryTokens {
    public static final ComposableLambda keySurface;
    public static final ComposableLambda keyBackground;

    static {
        PopupIcons surface = PopupIcons.TEXT_MAX_OPENED;
        keySurface = ComposableLambdaKt.composableLambdaInstance(-39643003, false, surface);
        PopupIcons background = PopupIcons.TEXT_GUIDE_OPENED;
        keyBackground = ComposableLambdaKt.composableLambdaInstance(-924378810, false, background);
    }
}
