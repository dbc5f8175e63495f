/*
 * On each PageType it receives, picks a title length limit by ordinal: 0 for ordinal 0, 25 for
 * ordinal 1 and 40 for ordinal 2. It stores that limit in WritePostViewModel's UI state and keeps
 * the other fields. create keeps the page type in a new instance, and invoke runs the body at
 * once.
 */
package app.community.posting;

import app.model2.PageType;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WritePostViewModel viewModel;
    public Object state;

    public ProgressStateCollector(WritePostViewModel writePostViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = writePostViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressStateCollector progressStateCollector = new ProgressStateCollector(this.viewModel, continuation);
        progressStateCollector.state = value;
        return progressStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ProgressStateCollector progressStateCollector = (ProgressStateCollector) create((PageType) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        progressStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        int ordinal = ((PageType) this.state).ordinal();
        int titleLengthLimit = 0;
        if (ordinal != 0) {
            if (ordinal == 1) {
                titleLengthLimit = 25;
            } else {
                // An ordinal beyond 2 throws NoWhenBranchMatchedException instead of keeping the
                // old limit.
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                titleLengthLimit = 40;
            }
        }
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        // Mask 14 keeps editWarning, isPostWritable and postWaitingTime from the value just read,
        // so the null, false and 0 passed here are ignored. If compareAndSet fails because another
        // writer changed the state in between, the loop rereads, so that change is not lost.
        // verifyValidTitle treats limit 0 as no limit.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WritePostUiState.copy$default((WritePostUiState) value, titleLengthLimit, null, false, 0, 14)));
        return Unit.INSTANCE;
    }
}
