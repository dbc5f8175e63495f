/*
 * Coroutine body that starts loading on two view models in a fixed order: SchoolViewModel.loadAll
 * first, then LessonViewModel.loadAll. create captures both models onto a new instance for the
 * given continuation. invoke runs that instance once with Unit and returns Unit, whatever
 * invokeSuspend yields. The body has no suspension point of its own, so it finishes within the
 * call.
 */
package app.lanratro;

import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;

import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

public final class InitialLoadCoroutine extends SuspendLambda implements co.o_2 {

    public final SchoolViewModel schoolViewModel;

    public final LessonViewModel lessonViewModel;

    public InitialLoadCoroutine(SchoolViewModel schoolViewModel, LessonViewModel lessonViewModel, Continuation continuation) {
        super(2, continuation);
        this.schoolViewModel = schoolViewModel;
        this.lessonViewModel = lessonViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadCoroutine(this.schoolViewModel, this.lessonViewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InitialLoadCoroutine coroutine = (InitialLoadCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.schoolViewModel.loadAll();
        this.lessonViewModel.loadAll();
        return Unit.INSTANCE;
    }
}
