package app.ui.compose3;

import android.content.Context;

import ig.z_2;

/**
 * Coroutine body that never suspends: it loads a string resource and hands the text to onMessage.
 */
public final class ShowToastSuspend extends og.h_2 implements ug.n_2 {
    public final Context $context;

    public final ug.k_2 $onMessage;

    public ShowToastSuspend(Context context, mg.d_2 $completion,
            ug.k_2 onMessage) {
        super(2, $completion);
        this.$context = context;
        this.$onMessage = onMessage;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        return new ShowToastSuspend($context, completion, $onMessage);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastSuspend) create(scope, (mg.d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // The text is resolved from the Context when the body runs, not at construction, so the
        // Context must still resolve resources then.
        String showToast = $context.getString(2132018233);
        $onMessage.invoke(showToast);
        return z_2.a;
    }
}
