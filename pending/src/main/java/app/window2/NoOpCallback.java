/*
 * A RememberObserver whose onForgotten does nothing.
 */
package app.window2;

import runtime.RememberObserver;

public final class NoOpCallback implements RememberObserver {
    @Override
    public final void onForgotten() {
    }
}
