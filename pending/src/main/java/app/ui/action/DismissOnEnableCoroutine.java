/*
 * Calls p9.i_2.a on a captured u1.i_2 when the captured flag $isError is false, and does nothing
 * when it is true. create copies both captures into a new instance bound to the given
 * continuation. invoke runs the body immediately and returns Unit.
 */
package app.ui.action;

public final class DismissOnEnableCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $isError;
    /**
     * $topBar holds the u1.i_2 target, despite the field name.
     */
    public final u1.i_2 $topBar;

    public DismissOnEnableCoroutine(boolean z, u1.i_2 focusTarget, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isError = z;
        this.$topBar = focusTarget;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        u1.i_2 focusTarget = this.$topBar;
        return new DismissOnEnableCoroutine(this.$isError, focusTarget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to oo.d0_2 and otherwise ignored.
        DismissOnEnableCoroutine dismissOnEnableCoroutine = (DismissOnEnableCoroutine) create((oo.d0_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        dismissOnEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        // With $isError true, the body returns without touching $topBar.
        if (!this.$isError) {
            p9.i_2.a(this.$topBar);
        }
        return kotlin.Unit.INSTANCE;
    }
}
