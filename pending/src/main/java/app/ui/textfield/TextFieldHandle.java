/*
 * Per-field holder for the single-line flag, the current session job in an atomic reference that
 * starts empty, and a cursorAlpha state created with 0.0F.
 */
package app.ui.textfield;

import compose.runtime.internal.y1_2;

import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldHandle {
    public final boolean singleLine;
    /**
     * LaunchJobCoroutine swaps this reference atomically, first emptying it and then installing
     * its new job.
     */
    public final AtomicReference sessionJob;
    public final y1_2 cursorAlpha;

    public TextFieldHandle(boolean singleLine) {
        this.singleLine = singleLine;
        this.sessionJob = new AtomicReference<>(null);
        this.cursorAlpha = androidx.compose.runtime.d_2.f(0.0F);
    }
}
