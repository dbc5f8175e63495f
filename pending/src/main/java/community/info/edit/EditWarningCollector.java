/*
 * Coroutine step that, for each emitted PageType, works out a title length limit and writes it
 * into the view model's editState while keeping the current edit warning.
 */
package community.info.edit;

import androidx.fragment.app.NoWhenBranchMatchedException;

import continuation.Continuation;
import core.Unit;
import flows.MutableStateHolder;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import app.model2.PageType;
import support.CoroutineSupport;
import suspend.SuspendLambda;

public final class EditWarningCollector extends SuspendLambda implements Function2 {
    public Object argument;
    public final CommunityInfoEditViewModel viewModel;

    public EditWarningCollector(CommunityInfoEditViewModel communityInfoEditViewModel, Continuation continuation) {
        this.viewModel = communityInfoEditViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditWarningCollector editWarningCollector = new EditWarningCollector(this.viewModel, continuation);
        editWarningCollector.argument = obj;
        return editWarningCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditWarningCollector) create((PageType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // The title length limit depends on the page type.
        int ordinal = ((PageType) this.argument).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    i = 40;
                } else {
                    // Any further ordinal throws rather than falling back to a default limit.
                    throw new NoWhenBranchMatchedException(0);
                }
            } else {
                i = 20;
            }
        } else {
            i = 0;
        }
        MutableStateHolder stateHolder = this.viewModel.editState;
        // Retries the compare-and-set until it wins. Mask 2 keeps editWarning, so the null passed
        // here is never stored and only titleLengthLimit changes.
        while (true) {
            Object value = stateHolder.getValue();
            if (stateHolder.compareAndSet(value, CommunityInfoEditUiState.copy((CommunityInfoEditUiState) value, i, null, 2))) {
                return unit;
            }
        }
    }
}
