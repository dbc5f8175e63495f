/*
 * A clickable text span that forwards each click to its target's handler, passing the target
 * itself. The clicked view is not used.
 */
package app.text.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import links.LinkHandler;

import text.LinkTarget;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkTarget target;

    public LinkClickSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LinkHandler handler = this.target.getHandler();
        // A target without a handler makes the click do nothing.
        if (handler != null) {
            handler.handle(this.target);
        }
    }
}
