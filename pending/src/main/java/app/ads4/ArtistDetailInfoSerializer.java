/*
 * Handles one error. It passes the error to the handler, then removes that error from the errors
 * list in the view model's uiState. create ignores its argument and copies the handler, the error
 * and the view model, and invoke runs the copy at once. The state write is a compareAndSet retry
 * loop. Each attempt builds a new errors list from the state it just read.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui5.CollectionUtils;
import co.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;
import java.util.ArrayList;
import java.util.List;

public final class ArtistDetailInfoSerializer extends SuspendLambda implements SuspendFunction2 {
    public final Function1 handler;
    public final Throwable error;
    public final DeepLinkViewModel viewModel;

    public ArtistDetailInfoSerializer(Function1 function1, Throwable th, DeepLinkViewModel deepLinkViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.handler = function1;
        this.error = th;
        this.viewModel = deepLinkViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ArtistDetailInfoSerializer(this.handler, this.error, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistDetailInfoSerializer create = (ArtistDetailInfoSerializer) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        // The handler sees the error before it is removed from state.
        this.handler.invoke(this.error);
        DeepLinkViewModel deepLinkViewModel = viewModel;
        MutableStateFlow mutableStateFlow = deepLinkViewModel.uiState;
        Object obj2;
        MainAdUiState mainAdUiState;
        // Atomically update the ui state with the handled error removed
        do {
            // Each retry rebuilds the list from the current errors, so errors added by a
            // concurrent writer are kept.
            obj2 = mutableStateFlow.getValue();
            mainAdUiState = (MainAdUiState) obj2;
        } while (!mutableStateFlow.compareAndSet(obj2, MainAdUiState.copy(mainAdUiState, false, false, null, null, false, null, null, null, false, false, null, withoutError((Iterable) mainAdUiState.errors, this.error), 2047)));
        return Unit.INSTANCE;
    }

    /**
     * Copies errors into a new ArrayList and removes the first element equal to handled by equals.
     * For example, [a, b, a] with a gives [b, a]. An absent error leaves the copy unchanged, and
     * an empty input gives an empty list.
     */
    private static List<Object> withoutError(Iterable errors, Object handled) {
        List<Object> remaining = new ArrayList<>();
        for (Object item : errors) {
            remaining.add(item);
        }
        remaining.remove(handled);
        return remaining;
    }
}
