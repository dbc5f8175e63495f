/*
 * Applies each UserStatus to the home view model's appUiState in up to two separate atomic
 * updates. The first always copies canAppRating into the state. The second runs only when
 * hasNewTerms is set and works on the events collection. create stores the status in value, and
 * invoke runs a fresh instance immediately. Each update is its own getValue, copy and
 * compareAndSet loop that retries until no other writer has intervened.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.coroutines2.CoroutineSingletons;
import app.model3.UserStatus;
import app.ui5.CollectionUtils;
import co.SuspendFunction2;
import app.flow6.MutableStateFlow;
import java.util.Collection;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class CaseContinuation1 extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final HomeViewModel viewModel;

    public CaseContinuation1(HomeViewModel homeViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        CaseContinuation1 caseContinuation1 = new CaseContinuation1(viewModel, completion);
        caseContinuation1.value = obj;
        return caseContinuation1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CaseContinuation1 create = (CaseContinuation1) create((UserStatus) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        UserStatus userStatus = (UserStatus) this.value;
        HomeViewModel homeViewModel = viewModel;
        MutableStateFlow mutableStateFlow = homeViewModel.appUiState;
        Object obj2;
        // First update: canAppRating goes into the second field argument of copy, and the loop
        // retries on a lost race.
        do {
            obj2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj2, SolroroAppUiState.copy((SolroroAppUiState) obj2, false, userStatus.canAppRating, false, false, null, null, 61)));
        // The two updates are not one transaction: another writer may change appUiState between
        // them, and the second loop simply rereads the current state.
        if (userStatus.hasNewTerms) {
            MutableStateFlow mutableStateFlow2;
            Object obj3;
            SolroroAppUiState solroroAppUiState2;
            // Remove the default item from the pending events
            do {
                mutableStateFlow2 = homeViewModel.appUiState;
                obj3 = mutableStateFlow2.getValue();
                solroroAppUiState2 = (SolroroAppUiState) obj3;
            } while (!mutableStateFlow2.compareAndSet(obj3, SolroroAppUiState.copy(solroroAppUiState2, false, false, false, false, CollectionUtils.minus((Collection) solroroAppUiState2.events, CommunityCommentItemCompanion.defaultItem), null, 47)));
        }
        return Unit.INSTANCE;
    }
}
