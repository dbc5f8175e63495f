/*
 * Calls a stored one-argument callback with a fixed int, in a form chosen by variant, and returns
 * Unit.INSTANCE.
 */
package app.alrolio.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;
    public ClickCallbackAction(int value, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0, and every variant other than 1, passes the int boxed as an Integer.
            case 0:
                {
                    Integer boxed = this.value;
                    this.callback.invoke(boxed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 passes the decimal text instead, so a value of 42 reaches the
                    // callback as the String "42".
                    String text = String.valueOf(this.value);
                    this.callback.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer boxed = this.value;
                    this.callback.invoke(boxed);
                    return Unit.INSTANCE;
                }
        }
    }
}
