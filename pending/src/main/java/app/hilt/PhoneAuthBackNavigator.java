/*
 * Coroutine body that, when run, reads the phone-verification UI state once and pops the
 * phone-auth screen off its navigation stack if verification has reached Success. It holds the
 * fragment and the state holder, and every new run gets its own copy of them through create.
 */
package app.hilt;

import app.actions.Success;

import app.sets.MutableStateHolder;

import kr.landebex.solroro.feature.mypage.profile.PhoneAuthFragment;

import app.galnenor.ui.ArtistSelectionScreenKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.navigation.AnimatorAttrs;

public final class PhoneAuthBackNavigator extends SuspendLambda implements Function2 {
    public final PhoneAuthFragment fragment;
    public final MutableStateHolder uiState;

    /**
     * The arity of 2 matches Function2: a coroutine scope plus the continuation.
     */
    public PhoneAuthBackNavigator(PhoneAuthFragment fragment, MutableStateHolder uiState, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneAuthBackNavigator(this.fragment, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored; a fresh instance is built for the given
        // continuation and run at once with Unit.
        return ((PhoneAuthBackNavigator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The check reads the holder's current value; for any state other than Success, navigation
        // is left untouched, and the body finishes without suspending.
        if (((PhoneAuthUiState) this.uiState.getValue()).phoneAuthState instanceof Success) {
            AnimatorAttrs.findNavController(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
