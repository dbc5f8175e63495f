/*
 * Calls u1.o_2.b on the captured u1.o_2, then runs the captured action, and returns Unit. Kinds 0
 * through 3 and the default branch all perform the same two steps in the same order, so the stored
 * kind has no effect on the outcome.
 */
package app.ui.action;

public final class InvokeAfterActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 $action;
    public final u1.o_2 $focusManager;

    public InvokeAfterActionCallback(u1.o_2 focusManager, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.$focusManager = focusManager;
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The u1.o_2 call always precedes the action in every branch.
                u1.o_2.b(this.$focusManager);
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                u1.o_2.b(this.$focusManager);
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                u1.o_2.b(this.$focusManager);
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                u1.o_2.b(this.$focusManager);
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                u1.o_2.b(this.$focusManager);
                this.$action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
