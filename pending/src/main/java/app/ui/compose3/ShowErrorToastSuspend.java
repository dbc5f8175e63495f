package app.ui.compose3;

import android.content.Context;

import ig.z_2;

/**
 * Same shape as ShowToastSuspend with a different string resource; the text is resolved from the
 * Context only when the body runs, then passed to onMessage.
 */
public final class ShowErrorToastSuspend extends og.h_2 implements ug.n_2 {
    public final ug.k_2 $onMessage;

    public final Context $context;

    public ShowErrorToastSuspend(Context context, mg.d_2 $completion,
            ug.k_2 onMessage) {
        super(2, $completion);
        this.$onMessage = onMessage;
        this.$context = context;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        return new ShowErrorToastSuspend($context, completion, $onMessage);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowErrorToastSuspend) create(scope, (mg.d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        String showToast = $context.getString(2132018860);
        $onMessage.invoke(showToast);
        return z_2.a;
    }
}
