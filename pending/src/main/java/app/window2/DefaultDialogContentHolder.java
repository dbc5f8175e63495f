/*
 * Holds one shared ComposableLambda, created at class load with tracking off, that wraps
 * ArtistInfo.DIALOG_CONTENT.
 */
package app.window2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultDialogContentHolder {
    public static final ComposableLambda defaultDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1131826196, false, ArtistInfo.DIALOG_CONTENT);
}
