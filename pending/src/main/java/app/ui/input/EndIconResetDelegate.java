/*
 * An end-icon delegate whose setUp, in mode 0, removes long-click handling from the host's end
 * icon; in any other mode setUp does nothing.
 */
package app.ui.input;

import com.google.android.material.internal.CheckableImageButton;

import widget.ViewHelpers;

public final class EndIconResetDelegate extends EndIconDelegate {
    public final int mode;

    public EndIconResetDelegate(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.mode = i;
    }

    @Override
    public final void setUp() {
        switch (this.mode) {
            case 0: {
                EndIconHost endIconHost = this.endIconHost;
                // The listener is cleared in three places: the host's stored field, the button
                // itself, and through ViewHelpers.
                endIconHost.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = endIconHost.endIconButton;
                checkableImageButton.setOnLongClickListener(null);
                ViewHelpers.setLongClickListener(checkableImageButton, null);
                return;
            }
            default:
                return;
        }
    }
}
