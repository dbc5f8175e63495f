/*
 * Holds one shared, untracked ComposableLambda built from ArtistInfo.POPUP_CONTENT.
 * DialogWrapperView uses it as its starting content.
 */
package app.window2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultPopupContentHolder {
    public static final ComposableLambda defaultPopupContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(210148896, false, ArtistInfo.POPUP_CONTENT);
}
