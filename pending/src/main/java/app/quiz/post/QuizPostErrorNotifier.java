/*
 * Shows a completion toast and runs the onComplete callback when the quiz post state in the holder
 * reads as complete. create builds a fresh instance that shares the captured context, callback and
 * holder. invoke runs its body once and returns Unit. When isPostComplete is false, nothing
 * happens.
 */
package app.quiz.post;

import android.content.Context;

import app.ui4.CommentUiKt;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import app.payment.ui.CoroutineScope;

import app.sets.MutableStateHolder;

import common.Unit;

import app.coroutines2.Continuation2;

import coroutines.SuspendLambda;

import functions.Function0;
import functions.Function2;

import intrinsics.CoroutineSingletons;

public final class QuizPostErrorNotifier extends SuspendLambda implements Function2 {
    public final Context context;
    public final Function0 onComplete;
    public final MutableStateHolder stateFlow;

    public QuizPostErrorNotifier(Context context, Function0 onComplete, MutableStateHolder mutableStateHolder, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
        this.onComplete = onComplete;
        this.stateFlow = mutableStateHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        Function0 function = this.onComplete;
        MutableStateHolder mutableStateHolder = this.stateFlow;
        // The scope passed to create is not kept; only the captured values carry over.
        return new QuizPostErrorNotifier(this.context, function, mutableStateHolder, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        QuizPostErrorNotifier quizPostErrorNotifier = (QuizPostErrorNotifier) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.instance;
        quizPostErrorNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // The state is read once per run, so a later change to isPostComplete is seen only by
        // another run.
        if (((QuizPostUiState) this.stateFlow.getValue()).isPostComplete) {
            Context context = this.context;
            // The message comes from a string resource looked up through the captured context.
            String string = context.getString(2132018499);
            AddressFormKt.checkNotNullMessage(string, "getString(...)");
            // The toast is requested before onComplete is invoked, which fixes the order of the
            // two effects.
            CommentUiKt.showToast(context, string);
            this.onComplete.invoke();
        }
        return Unit.instance;
    }
}
