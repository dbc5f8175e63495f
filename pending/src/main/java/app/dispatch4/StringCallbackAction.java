/*
 * Zero-argument action that passes source's name to callback and returns Unit. Both branches of
 * the kind switch make this same call, so kind does not change the result.
 */
package app.dispatch4;

import app.functions.Function0;
import app.lang.Unit;
import app.punch2.PunchNotice;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ PunchNotice source;

    public /* synthetic */ StringCallbackAction(Function1 function1, PunchNotice punchNotice, int i) {
        this.kind = i;
        this.callback = function1;
        this.source = punchNotice;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.source.name);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.source.name);
                return Unit.INSTANCE;
        }
    }
}
