/*
 * Zero-argument action that hands a stored string to a Function1 and returns Unit. Index 1 wraps
 * the string in a Browser first, while 0 and every other index pass the raw string.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.Browser;

import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {

    public final int index;
    public final Function1 onEvent;
    public final String message;

    public CallbackAction(Function1 onEvent, String message, int index) {
        this.index = index;
        this.onEvent = onEvent;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onEvent.invoke(this.message);
                return Unit.INSTANCE;
            case 1:
                // For a message of "x", the handler receives new Browser("x") instead of the
                // String itself.
                Browser browser = new Browser(this.message);
                this.onEvent.invoke(browser);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
