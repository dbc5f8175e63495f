/*
 * Maps each PageType coming from a flow to a number and writes it into the view model's
 * CreateCommunityEditUiState. create keeps the page type in state, and invoke runs a fresh job
 * with it. The body picks the number by ordinal and swaps in a copied UI state with compareAndSet.
 */
package app.community.create;

import app.model2.PageType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ApplyCommunityStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; the body casts it to PageType.
     */
    public Object state;

    public final CreateCommunityViewModel viewModel;

    public ApplyCommunityStateJob(CreateCommunityViewModel createCommunityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = createCommunityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyCommunityStateJob job = new ApplyCommunityStateJob(this.viewModel, continuation);
        job.state = obj;
        return job;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        ApplyCommunityStateJob job = (ApplyCommunityStateJob) create((PageType) state, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The page type selects the value written into the UI state: 0, 20 or 40.
        int pageValue = 0;
        int ordinal = ((PageType) this.state).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                pageValue = 20;
            } else if (ordinal != 2) {
                // An ordinal above 2 throws NoWhenBranchMatchedException, so a new page type needs
                // its own branch.
                throw new NoWhenBranchMatchedException();
            } else {
                pageValue = 40;
            }
        }
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The copy with mask 2 applies pageValue and keeps the warning, so ordinal 1 turns (0,
            // NONE) into (20, NONE). A failed compareAndSet rereads and retries.
            if (mutableStateFlow.compareAndSet(value, CreateCommunityEditUiState.copy$default((CreateCommunityEditUiState) value, pageValue, null, 2))) {
                return Unit.INSTANCE;
            }
        }
    }
}
