/*
 * Coroutine block that maps a collected PageType to a title length limit and writes that limit
 * into the view model's modify-post UI state. invoke builds a fresh copy holding the page type in
 * state, then runs invokeSuspend. invokeSuspend picks the limit by ordinal and swaps the state in
 * a compareAndSet loop.
 */
package app.community.posting;

import app.model2.PageType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Sets the title length limit of the modify-post UI state from the
 * collected page type.
 */
public final class CommunityModifyPostStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The PageType passed to create, read by invokeSuspend.
     */
    public Object state;

    // This represents the view model that represents the post
    // to be modified.
    public final ModifyPostViewModel viewModel;

    public CommunityModifyPostStateUpdater(ModifyPostViewModel mod,
          Continuation cont) {
        super(2, cont);
        viewModel = mod;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        CommunityModifyPostStateUpdater updater = new CommunityModifyPostStateUpdater(viewModel, cont);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invoke(Object pageType, Object continuation) {
        return ((CommunityModifyPostStateUpdater)this.create((PageType)pageType, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int limit;
        // Ordinal 0 gives 0, 1 gives 25 and 2 gives 40; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (((PageType) state).ordinal()) {
            case 0:
                limit = 0;
                break;
            case 1:
                limit = 25;
                break;
            case 2:
                limit = 40;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        MutableStateFlow uiStateFlow = viewModel.mutableUiState;
        Object value;
        // Mask 2 keeps the current editWarning and replaces only the limit, so page ordinal 2
        // turns (0, w) into (40, w); the loop rereads and retries whenever another update changed
        // the value first.
        while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(), CommunityModifyPostUiState.copy((CommunityModifyPostUiState) value, limit, null, 2))) {}

        return Unit.INSTANCE;
    }
}
