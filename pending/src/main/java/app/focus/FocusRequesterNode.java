/*
 * Modifier node that adds itself to its requester's pendingNodes in v0 and removes itself in x0,
 * which is how FocusRequester.searchChildren reaches it.
 */
package app.focus;

import app.modifier.r_2;

public final class FocusRequesterNode extends r_2 implements u1.p_2 {
    public FocusRequester requester;

    @Override
    public final void v0() {
        this.requester.pendingNodes.b(this);
    }

    @Override
    public final void x0() {
        this.requester.pendingNodes.j(this);
    }
}
