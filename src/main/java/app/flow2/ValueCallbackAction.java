/*
 * Action that passes its stored EventBanner to a callback. The four branches on kind (0, 1, 2 and
 * default) are identical, so any kind gives the same call.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.EventBanner;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final EventBanner value;

    public ValueCallbackAction(Function1 callback, EventBanner eventBanner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = eventBanner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback's result is discarded and invoke always returns Unit; a null value
                // is forwarded as is.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
