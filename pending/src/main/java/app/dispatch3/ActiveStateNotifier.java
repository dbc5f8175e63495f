/*
 * Coroutine body that reads the quiz state held in a MutableState and, if the quiz is complete,
 * sends AttendanceRanking.INSTANCE to the StateViewModel. create builds a fresh copy bound to the
 * new continuation. invoke runs that copy's invokeSuspend at once with Unit as the resume value,
 * so the state is read at the moment of invocation.
 */
package app.dispatch3;

import compose.runtime.internal.MutableState;

import app.combo.ui.QuizUiState;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActiveStateNotifier extends SuspendLambda implements Function2 {
    public final StateViewModel state;

    public final MutableState flow;

    public ActiveStateNotifier(StateViewModel state, MutableState flow, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActiveStateNotifier(state, flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ActiveStateNotifier) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The resume value goes through throwIfFailure before any state is read; invoke always
        // passes Unit here.
        DialogComponents.throwIfFailure(obj);
        // Only a complete quiz dispatches the event; otherwise nothing happens and Unit is
        // returned.
        if (((QuizUiState) this.flow.getValue()).isQuizComplete) {
            AttendanceRanking attendanceRanking = AttendanceRanking.INSTANCE;
            this.state.dispatchEvent(attendanceRanking);
        }
        return Unit.INSTANCE;
    }
}
