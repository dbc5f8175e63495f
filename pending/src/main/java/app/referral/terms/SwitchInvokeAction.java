/*
 * Zero-argument callback that forwards to a stored Function0. The variant only decides whether a
 * null target is tolerated.
 */
package app.referral.terms;

import app.function.Function0;

import app.lang.Unit;

public final class SwitchInvokeAction implements Function0 {
    public final int variant;
    public final Function0 onError;

    /**
     * Variant 5 and any value outside 0 to 8 check for null and then do nothing. Variants 0 to 4
     * and 6 to 8 call the function directly, so they need it to be non-null.
     */
    public SwitchInvokeAction(int i, Function0 function0) {
        this.variant = i;
        this.onError = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 4:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 5:
                // For example, new SwitchInvokeAction(5, null).invoke() returns Unit without
                // calling anything.
                Function0 function0 = this.onError;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 7:
                this.onError.invoke();
                return Unit.INSTANCE;
            case 8:
                this.onError.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.onError;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
