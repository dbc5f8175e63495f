/*
 * Writes each Boolean it receives into the view model's uiState. create unboxes the argument into
 * flag, and invoke runs a fresh instance at once. invokeSuspend passes flag as the first field
 * argument of MainAdUiState.copy inside a compareAndSet retry loop, leaving the rest to copy's
 * mask.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class ArtistInfoCompanion extends SuspendLambda implements SuspendFunction2 {
    public boolean flag;
    public final DeepLinkViewModel viewModel;

    public ArtistInfoCompanion(DeepLinkViewModel deepLinkViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = deepLinkViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        ArtistInfoCompanion artistInfoCompanion = new ArtistInfoCompanion(viewModel, completion);
        artistInfoCompanion.flag = ((Boolean) obj).booleanValue();
        return artistInfoCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
        // before any instance is built.
        obj = Boolean.valueOf(((Boolean) obj).booleanValue());
        ArtistInfoCompanion create = (ArtistInfoCompanion) create(obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        boolean z = this.flag;
        DeepLinkViewModel deepLinkViewModel = viewModel;
        MutableStateFlow mutableStateFlow = deepLinkViewModel.uiState;
        Object obj2;
        MainAdUiState mainAdUiState;
        // z is read once before the loop, so every retry writes the same value onto whichever
        // state is current at that moment.
        do {
            obj2 = mutableStateFlow.getValue();
            mainAdUiState = (MainAdUiState) obj2;
        } while (!mutableStateFlow.compareAndSet(obj2, MainAdUiState.copy(mainAdUiState, z, false, null, null, false, null, null, null, false, false, null, null, 4094)));
        return Unit.INSTANCE;
    }
}
