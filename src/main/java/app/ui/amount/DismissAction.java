/*
 * A no-argument action that calls onDismiss with the stored slide and returns Unit. Both kind
 * branches do the same thing, so kind does not change the behaviour.
 */
package app.ui.amount;

import app.model.Slide;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 onDismiss;
    public final Slide slide;

    public DismissAction(Function1 onDismiss, Slide slide, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.slide = slide;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onDismiss.invoke(this.slide);
                return Unit.INSTANCE;
            }
            default: {
                this.onDismiss.invoke(this.slide);
                return Unit.INSTANCE;
            }
        }
    }
}
