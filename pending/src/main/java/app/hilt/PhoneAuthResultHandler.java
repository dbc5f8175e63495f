/*
 * Coroutine body that, when run, checks the shared phone-verification state and, if verification
 * succeeded and the flow was started by the user, shows a completion toast and then tells the view
 * model to clear its send error. It holds the fragment and the state holder, and create copies
 * both into a new instance per continuation, so invoke always runs a fresh one.
 */
package app.hilt;

import android.content.Context;

import app.actions.Success;

import app.sets.MutableStateHolder;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthFragment;
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel;
import kr.landebex.solroro.util.UtilsKt;

import app.obritec.ui2.AddressFormKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class PhoneAuthResultHandler extends SuspendLambda implements Function2 {
    public final PhoneAuthFragment fragment;
    public final MutableStateHolder uiState;

    /**
     * The arity of 2 passed to super matches Function2's two arguments: the scope and the
     * continuation.
     */
    public PhoneAuthResultHandler(PhoneAuthFragment phoneAuthFragment, MutableStateHolder mutableStateHolder, Continuation continuation) {
        super(2, continuation);
        this.fragment = phoneAuthFragment;
        this.uiState = mutableStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneAuthResultHandler(this.fragment, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast and then dropped; only the continuation is kept in the new
        // instance, which is run straight away with Unit.
        return ((PhoneAuthResultHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        MutableStateHolder mutableStateHolder = this.uiState;
        // Both conditions must hold; a Success reached while isAuthFromUser is false produces no
        // toast and leaves the send error as it is. The holder is read separately for each
        // condition.
        if ((((PhoneAuthUiState) mutableStateHolder.getValue()).phoneAuthState instanceof Success) && ((PhoneAuthUiState) mutableStateHolder.getValue()).isAuthFromUser) {
            PhoneAuthFragment phoneAuthFragment = this.fragment;
            // requireContext throws if the fragment is not attached to a context, so this branch
            // expects the fragment to still be attached.
            Context requireContext = phoneAuthFragment.requireContext();
            AddressFormKt.requireNonNull(requireContext);
            String string = requireContext.getString(R.string.phone_auth_request_complete_toast);
            AddressFormKt.checkNotNullMessage(string, "getString(...)");
            // The toast text comes from a string resource and is shown first; clearing the view
            // model's send error comes after it.
            UtilsKt.showToast(requireContext, string);
            ((PhoneAuthViewModel) phoneAuthFragment.viewModel.getValue()).clearSendError();
        }
        return Unit.INSTANCE;
    }
}
