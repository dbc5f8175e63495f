/*
 * Defers a call: invoking it hands the stored AppTerms to the stored one-argument action and
 * returns Unit, and each branch does exactly that.
 */
package app.dispatch2;

import app.model.AppTerms;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TermsPolicyAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final AppTerms terms;

    public TermsPolicyAction(Function1 action, AppTerms appTerms, int kind) {
        this.kind = kind;
        this.action = action;
        this.terms = appTerms;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The terms value is passed as stored, including null, and the action's own result
                // is dropped.
                this.action.invoke(this.terms);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.terms);
                return Unit.INSTANCE;
        }
    }
}
