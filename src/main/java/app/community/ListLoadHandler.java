/*
 * A coroutine body, run with a list value it ignores, that starts a community list fetch for the
 * view model's current tab. invoke builds a fresh handler through create and runs invokeSuspend
 * directly. invokeSuspend reads tabSelection, throws NullPointerException if it holds null, and
 * otherwise launches FetchCommunityListJob in the view model scope with that ActivationStep. It
 * returns Unit as soon as the job is launched, without waiting for it.
 */
package app.community;

import app.community2.ActivationStep;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class ListLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommunityViewModel viewModel;

    public ListLoadHandler(CommunityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListLoadHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to List even though it is not stored, so a value of another type
        // fails here.
        ListLoadHandler handler = (ListLoadHandler) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSetupTarget = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommunityViewModel viewModel = this.viewModel;
        Object current = viewModel.tabSelection.getValue();
        if (current == null) {
            throw new NullPointerException();
        }
        ActivationStep activationStep = (ActivationStep) current;
        // The step is read before launch, so the job fetches for the tab that was selected when
        // this handler ran, even if tabSelection changes afterwards.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchCommunityListJobKt.FetchCommunityListJob(viewModel, activationStep, continuation));
        return Unit.INSTANCE;
    }
}
