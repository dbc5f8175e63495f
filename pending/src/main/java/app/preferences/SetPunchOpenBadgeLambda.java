package app.preferences;

import app.flow4.Preferences;
import app.ui4.DialogComponents;

import co.Function2;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;
import app.coroutines2.CoroutineSingletons;

/**
 * Edit that stores flag under showPunchOpenBadge. The primitive is boxed with Boolean.valueOf when
 * written.
 */
public final class SetPunchOpenBadgeLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final boolean flag;

    public SetPunchOpenBadgeLambda(boolean z, Continuation continuation) {
        super(2, continuation);
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetPunchOpenBadgeLambda setPunchOpenBadgeLambda = new SetPunchOpenBadgeLambda(this.flag, continuation);
        setPunchOpenBadgeLambda.result = obj;
        return setPunchOpenBadgeLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // invoke runs the body on a fresh copy and always returns Unit.
        SetPunchOpenBadgeLambda setPunchOpenBadgeLambda = (SetPunchOpenBadgeLambda) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setPunchOpenBadgeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before writing.
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.result).set(PreferenceKeys.showPunchOpenBadge, Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
