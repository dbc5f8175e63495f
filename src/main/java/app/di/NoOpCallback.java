/*
 * Dispose callback whose dispose does nothing, for effects with nothing to undo.
 */
package app.di;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
