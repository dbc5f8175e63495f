/*
 * A coroutine body that handles one registration-form result. It reads an InfoChange event from
 * the FormUiState held by stateFlow, pushes the new info into CartViewModel, shows a toast, drops
 * one message from the RegisterViewModel and calls onComplete. RegisteredInfo and ReplacedInfo
 * differ only in which toast text is shown.
 */
package app.register;

import android.content.Context;

import androidx.fragment.app.g0_2;

import app.community.screen.CommunityComposables;
import app.ordering.CartViewModel;
import app.ui4.DialogComponents;

import co.Function0;
import co.Function2;

import compose.runtime.internal.w0_2;

import kr.landebex.solroro.R;

import mn.Unit;

import app.ui5.CollectionsKt;

import app.coroutines.CoroutineScope;

import rn.Continuation;

import app.coroutines2.CoroutineSingletons;

import tn.SuspendLambda;

public final class RegisterResultAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final RegisterViewModel viewModel;
    public final Function0 onComplete;
    public final w0_2 stateFlow;
    public final CartViewModel registerScope;

    public RegisterResultAction(CartViewModel scope, Context context, RegisterViewModel viewModel, Function0 callback, w0_2 state, Continuation completion) {
        super(2, completion);
        this.registerScope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.onComplete = callback;
        this.stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        w0_2 state = this.stateFlow;
        RegisterViewModel vm = this.viewModel;
        // create ignores the scope argument and copies all five captured values to the new
        // instance.
        return new RegisterResultAction(registerScope, context, vm, onComplete, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterResultAction handler = (RegisterResultAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The event is cast to InfoChange before the type checks. A value of another type throws
        // ClassCastException here, and a null passes through to the final branch.
        InfoChange event = (InfoChange)
                CollectionsKt.a0(((FormUiState) stateFlow.getValue()).events);
        if (event instanceof RegisteredInfo) {
            CartViewModel scope = registerScope;
            // The steps run in a fixed order: update the info, show the toast, call
            // dismissFirstMessage, then call onComplete. If an earlier step throws, the message
            // stays queued and onComplete is not called.
            scope.updateInfo(((RegisteredInfo) event).info);
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_regist);
            viewModel.dismissFirstMessage();
            onComplete.invoke();
        } else if (event instanceof ReplacedInfo) {
            CartViewModel scope = registerScope;
            scope.updateInfo(((ReplacedInfo) event).info);
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_change);
            viewModel.dismissFirstMessage();
            onComplete.invoke();
        } else {
            // Any other InfoChange, or a null event, throws g0_2(0) and leaves the form state and
            // CartViewModel untouched.
            throw new g0_2(0);
        }
        return Unit.INSTANCE;
    }
}
