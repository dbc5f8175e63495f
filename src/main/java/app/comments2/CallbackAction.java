/*
 * No-argument callback bound to one reply. Variant 0 passes the reply's writer id to onClick, and
 * every other variant passes the reply itself.
 */
package app.comments2;

import community.CommunityReply;

import kotlin.jvm.functions.Function1;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Function1 onClick;
    public final CommunityReply item;

    public CallbackAction(Function1 onClick, CommunityReply item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Only this branch turns the reply into an id, so the callback given with
                    // variant 0 receives a String while the others receive a CommunityReply.
                    String writerId = item.getWriterId();
                    onClick.invoke(writerId);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    onClick.invoke(item);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    onClick.invoke(item);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(item);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
