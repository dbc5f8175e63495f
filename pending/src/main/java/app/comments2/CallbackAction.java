package app.comments2;

import community.CommunityReply;

import kotlin.jvm.functions.Function1;

public final class CallbackAction implements co.a_2 {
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
        // Variant 0 passes only the writer id string, and every other variant passes the whole
        // reply, so onClick must accept what its variant sends.
        switch (variant) {
            case 0:
                {
                    String writerId = item.writerId;
                    onClick.invoke(writerId);
                    return mn.b0_2.a;
                }
            case 1:
                {
                    onClick.invoke(item);
                    return mn.b0_2.a;
                }
            case 2:
                {
                    onClick.invoke(item);
                    return mn.b0_2.a;
                }
            default:
                {
                    onClick.invoke(item);
                    return mn.b0_2.a;
                }
        }
    }
}
