/*
 * Action that resets the view model's state and then passes the stored ExchangeState to a
 * callback. Both switch branches do the same thing, so every value of kind behaves alike.
 */
package app.state5;

import app.model3.ExchangeState;

import app.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.lang.Unit;

public final class ResetAction implements Function0 {
    public final MediaViewModel viewModel;
    public final ExchangeState argument;
    public final Function1 callback;
    public final int kind;

    public ResetAction(MediaViewModel vm, Function1 callback, ExchangeState state, int swe) {
        this.kind = swe;
        viewModel = vm;
        this.callback = callback;
        argument = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // resetState runs first, so the callback is invoked after the state has been
                // reset.
                viewModel.resetState();
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
            default: {
                viewModel.resetState();
                callback.invoke(argument);
                return Unit.INSTANCE;
            }
        }
    }
}
