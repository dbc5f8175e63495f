/*
 * A no-argument callback that forwards one stored reply to a stored one-argument callback, in a
 * form selected by kind. Kind 0 sends only the reply's writer id. Every other kind, including
 * values outside 1 to 3, sends the reply object itself. The callback's own return value is
 * dropped, and Unit is returned instead.
 */
package app.comment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.vote.model.VoteReply;

public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final VoteReply value;

    public CallbackLambda(Function1 callback, VoteReply value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        VoteReply voteReply = this.value;
        Function1 callback = this.callback;
        // kind 0 passes the writer id, the others pass the whole reply
        switch (kind) {
            case 0:
                // The writer id is fetched at the moment of the call, not when the lambda is
                // built.
                callback.invoke(voteReply.getWriterId());
                return Unit.INSTANCE;
            case 1:
                callback.invoke(voteReply);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(voteReply);
                return Unit.INSTANCE;
            default:
                callback.invoke(voteReply);
                return Unit.INSTANCE;
        }
    }
}
