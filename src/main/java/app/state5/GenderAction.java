/*
 * Zero-argument action that sends a fixed gender to a callback: kind 0 sends Gender.Female, any
 * other kind sends Gender.Male, and invoke then returns Unit.
 */
package app.state5;

import app.model.Gender;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GenderAction implements Function0 {
    public final Function1 callback;
    public final int kind;

    /**
     * kind is read only in invoke, so one class covers both gender choices.
     */
    public GenderAction(Function1 function1, int swe) {
        this.kind = swe;
        callback = function1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(Gender.Female);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(Gender.Male);
                return Unit.INSTANCE;
            }
        }
    }
}
