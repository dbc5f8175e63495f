package app.ui.action;

public final class DismissOnEnableCoroutine extends tn.i_2 implements co.o_2 {
    public final boolean $isError;
    public final u1.i_2 $topBar;

    public DismissOnEnableCoroutine(boolean z, u1.i_2 focusTarget, rn.c_2 continuation) {
        super(2, continuation);
        this.$isError = z;
        this.$topBar = focusTarget;
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        u1.i_2 focusTarget = this.$topBar;
        return new DismissOnEnableCoroutine(this.$isError, focusTarget, continuation);
    }

    /**
     * Builds a fresh copy for the given continuation and runs its body at once. It never suspends
     * and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissOnEnableCoroutine dismissOnEnableCoroutine = (DismissOnEnableCoroutine) create((oo.d0_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        dismissOnEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i50.b_2.o(obj);
        // p9.i_2.a is called only when $isError is false. In the error case the body does nothing.
        if (!this.$isError) {
            p9.i_2.a(this.$topBar);
        }
        return mn.b0_2.a;
    }
}
