/*
 * Starts ad initialization when a boolean flag in the state is true. Each invoke copies the
 * activity and state into a new coroutine and runs its body at once. The body reads the state only
 * once, so a later change to the flag does nothing unless this coroutine is invoked again.
 */
package app.share;

import androidx.lifecycle.c1_2;

import app.ads3.AdManager;
import app.ads3.AdsInitCoroutine;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import compose.runtime.internal.MutableState;
import continuations.Continuation2;
import functions.SuspendFunction2;
import kr.landebex.solroro.MainActivity;
import lang.LazyValue;
import lang.Unit;
import suspension.SuspendLambda;

public final class SignInCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MainActivity activity;
    public final MutableState<Boolean> state;

    public SignInCheckCoroutine(MainActivity mainActivity, MutableState<Boolean> mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SignInCheckCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SignInCheckCoroutine coroutine = (SignInCheckCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // When the state is false, nothing is launched and the body simply returns Unit.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            int initialValue = MainActivity.initialValue;
            MainActivity mainActivity = this.activity;
            // Taking getValue of the activity's lazy adManager creates the manager on first use.
            // getClass then throws if the result is null.
            AdManager adManager = (AdManager) ((LazyValue) mainActivity.adManager).getValue();
            adManager.getClass();
            androidx.lifecycle.t_2 lifecycleScope = c1_2.g(mainActivity);
            AdsInitCoroutine initCoroutine = new AdsInitCoroutine(adManager, mainActivity, null);
            // Launches AdsInitCoroutine in the scope from c1_2.g(activity), with the ad manager's
            // own scope as context. The launch runs on and is not awaited here.
            CoroutineBuilders.launch(lifecycleScope, adManager.scope, null, initCoroutine, 2);
        }
        return Unit.INSTANCE;
    }
}
