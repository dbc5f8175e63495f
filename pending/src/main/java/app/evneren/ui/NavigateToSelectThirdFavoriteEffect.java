/*
 * Suspend lambda body for the third favorite slot: it reads the current EvneRenUiState and, when
 * navigateToSelectThirdFavorite is set, calls onNavigate and then clears the view model's filters.
 * create rebinds the same callback, view model and state holder to a new continuation, and invoke
 * builds that copy and runs it straight away with Unit. Nothing here suspends, and the result is
 * always Unit.
 */
package app.evneren.ui;

import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel;
import scope.CoroutineScope;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.sets.MutableStateHolder;

import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Function0;
import functions.Function2;
import lang.Unit;

public final class NavigateToSelectThirdFavoriteEffect extends SuspendLambda implements Function2 {
    public final Function0 onNavigate;
    public final MutableStateHolder state;
    public final EvneRenViewModel viewModel;

    public NavigateToSelectThirdFavoriteEffect(Function0 function0, EvneRenViewModel evneRenViewModel, MutableStateHolder mutableStateHolder, Continuation2 continuation2) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation2);
        this.onNavigate = function0;
        this.viewModel = evneRenViewModel;
        this.state = mutableStateHolder;
    }

    @Override // continuations.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NavigateToSelectThirdFavoriteEffect(this.onNavigate, this.viewModel, this.state, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToSelectThirdFavoriteEffect) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // Read at run time, not when the effect was built, so the latest state decides.
        if (((EvneRenUiState) this.state.getValue()).navigateToSelectThirdFavorite) {
            this.onNavigate.invoke();
            this.viewModel.clearFilters();
        }
        return Unit.INSTANCE;
    }
}
