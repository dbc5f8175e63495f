package app.evneren.ui;

import scope.CoroutineScope;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.sets.MutableStateHolder;

import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.Function0;
import functions.Function2;
import lang.Unit;

/**
 * Effect run once per launch: calls onSaved only if the state at that moment has saved set.
 */
public final class OnSavedEffect extends SuspendLambda implements Function2 {
    public final Function0 onSaved;
    public final MutableStateHolder stateFlow;

    public OnSavedEffect(Function0 onSaved, MutableStateHolder stateFlow, Continuation2 continuation2) {
        super(2, continuation2);
        this.onSaved = onSaved;
        this.stateFlow = stateFlow;
    }

    @Override // continuations.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new OnSavedEffect(this.onSaved, this.stateFlow, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it straight
        // away.
        return ((OnSavedEffect) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the state is read.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // Read once per launch; a later change to saved does nothing until the effect is launched
        // again.
        if (((EvneRenUiState) this.stateFlow.getValue()).saved) {
            this.onSaved.invoke();
        }
        return Unit.INSTANCE;
    }
}
