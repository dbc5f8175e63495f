/*
 * Coroutine body that runs once for each Boolean it is handed and stores that Boolean in the
 * detail state of a SignUpViewModel. invoke passes the Boolean to create, which builds a new
 * instance carrying it in isLoading. invokeSuspend then writes it with a compare-and-set loop.
 */
package app.community.photo;

import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Writes each incoming loading flag into the detail UI state.
 */
public final class LoadingStateReducer extends SuspendLambda implements Function2 {

    /**
     * Not final because create sets it after construction; each instance holds exactly one value.
     */
    public boolean isLoading;
    public final SignUpViewModel stateHolder;

    /**
     * @param signUpViewModel holder whose UI state receives the flag.
     */
    public LoadingStateReducer(SignUpViewModel signUpViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = signUpViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateReducer loadingStateReducer = new LoadingStateReducer(stateHolder, continuation);
        // A non-Boolean obj fails the cast, and a null one throws NullPointerException when
        // unboxed.
        loadingStateReducer.isLoading = (Boolean) obj;
        return loadingStateReducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateReducer) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        boolean z = this.isLoading;
        MutableStateFlow flow = this.stateHolder.uiStateFlow;
        Object value;
        // After a lost compareAndSet race, the loop retries with the fresh value so the newest
        // state gets the flag. Example: true and then false handed in turn leave the flag false.
        while (!flow.compareAndSet(value = flow.getValue(), CommunityTalraRelDetailUiState.copy((CommunityTalraRelDetailUiState) value, 0, z, false, null, null, null, 495))) {}
        return Unit.INSTANCE;
    }
}
