/*
 * Callbacks given to a focus target owner: a focus query, focus changes, and enter and exit
 * notifications carrying a FocusHandler.
 */
package app.focus;

import app.viewinterop.FocusHandler;

public interface FocusTargetCallbacks {
    boolean hasFocus();

    void onFocusChanged(final boolean focused);

    void onFocusEnter(final FocusHandler handler);

    void onFocusExit(final FocusHandler handler);
}
