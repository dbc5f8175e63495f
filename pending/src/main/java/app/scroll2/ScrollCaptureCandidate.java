/*
 * An immutable holder for a node of type n_2, its depth, its viewport bounds in window space as a
 * k_2, and its f1_2 coordinates. toString lists all four fields in order.
 */
package app.scroll2;

import app.density.k_2;

import app.layout.measure2.f1_2;

import w2.n_2;

public final class ScrollCaptureCandidate {
    public final n_2 node;
    public final int depth;
    public final k_2 viewportBoundsInWindow;
    public final f1_2 coordinates;

    /**
     * Stores the four values as given, with no checks; null or negative values are kept unchanged.
     */
    public ScrollCaptureCandidate(n_2 node, int depth, k_2 viewportBoundsInWindow, f1_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        // Example output shape: ScrollCaptureCandidate(node=…, depth=2, viewportBoundsInWindow=…,
        // coordinates=…).
        return "ScrollCaptureCandidate(node=" + ((Object) this.node) + ", depth=" + this.depth + ", viewportBoundsInWindow=" + ((Object) this.viewportBoundsInWindow) + ", coordinates=" + ((Object) this.coordinates) + ')';
    }
}
