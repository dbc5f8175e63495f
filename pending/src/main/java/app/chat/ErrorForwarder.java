/*
 * Reports a paging load error, if there is one, to $onError as a one-shot task built through
 * tn.i_2's create and invokeSuspend pair. The refresh state at pagingItems.d().a takes priority;
 * the append state at d().c is consulted only when refresh is not an e6.d0_2.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

public final class ErrorForwarder extends tn.i_2 implements co.o_2 {
    public final f6.c_2 $viewModel;
    public final Function1 $onError;

    public ErrorForwarder(f6.c_2 pagingItems, Function1 $onError, rn.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = pagingItems;
        this.$onError = $onError;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new ErrorForwarder($viewModel, $onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorForwarder forwarder = (ErrorForwarder) create((oo.d0_2) scope, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        forwarder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        f6.c_2 pagingItems = this.$viewModel;
        e6.g0_2 refresh = pagingItems.d().a;
        boolean refreshFailed = refresh instanceof e6.d0_2;
        e6.d0_2 loadState = null;
        e6.d0_2 refreshError;
        if (refreshFailed) {
            refreshError = (e6.d0_2) refresh;
        } else {
            refreshError = null;
        }
        // Falls back to the append state when the refresh did not fail
        if (refreshError == null) {
            e6.g0_2 append = pagingItems.d().c;
            if (append instanceof e6.d0_2) {
                loadState = (e6.d0_2) append;
            }
        } else {
            loadState = refreshError;
        }
        // Example: refresh is an e6.d0_2 whose b is exception X, so onError receives X whatever
        // append holds; if neither state is an e6.d0_2, or the chosen one has a null b, onError is
        // not called.
        if (loadState != null) {
            Throwable it = loadState.b;
            if (it != null) {
                $onError.invoke(it);
            }
        }
        return mn.b0_2.a;
    }
}
