/*
 * Suspend callback that takes a Throwable, passes it to jw.d_2.a.b and returns ig.z_2.a. The id
 * selects a switch branch, but id 0, id 1 and every other value run identical steps. invoke
 * forwards to create, which builds a fresh instance with the throwable set and runs its
 * invokeSuspend at once, so the work finishes before create returns.
 */
package app.ui2;

public final class LogErrorSuspendLambda extends og.h_2 implements ug.o_2 {
    public Throwable throwable;
    public final int id;

    public LogErrorSuspendLambda(int id, mg.d_2 continuation) {
        // The 3 passed up matches the three arguments that invoke receives.
        super(3, continuation);
        this.id = id;
    }

    public final Object create(Throwable throwable, mg.d_2 continuation) {
        ig.z_2 unit = ig.z_2.a;
        switch (this.id) {
            case 0: {
                LogErrorSuspendLambda logErrorSuspendLambda = new LogErrorSuspendLambda(0, continuation);
                logErrorSuspendLambda.throwable = throwable;
                logErrorSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LogErrorSuspendLambda logErrorSuspendLambda2 = new LogErrorSuspendLambda(1, continuation);
                logErrorSuspendLambda2.throwable = throwable;
                logErrorSuspendLambda2.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any id other than 0 or 1 gives an instance with id 2, which takes this same
                // default branch again.
                LogErrorSuspendLambda logErrorSuspendLambda3 = new LogErrorSuspendLambda(2, continuation);
                logErrorSuspendLambda3.throwable = throwable;
                logErrorSuspendLambda3.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                return create((Throwable) obj2, (mg.d_2) obj3);
            case 1:
                return create((Throwable) obj2, (mg.d_2) obj3);
            default:
                return create((Throwable) obj2, (mg.d_2) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ig.z_2 unit = ig.z_2.a;
        switch (this.id) {
            case 0: {
                ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
                eu.a_2.r1(obj);
                Throwable throwable = this.throwable;
                jw.d_2.a.b(throwable);
                return unit;
            }
            case 1: {
                ng.a_2 coroutineSingletons2 = ng.a_2.COROUTINE_SUSPENDED;
                eu.a_2.r1(obj);
                Throwable throwable2 = this.throwable;
                jw.d_2.a.b(throwable2);
                return unit;
            }
            default: {
                ng.a_2 coroutineSingletons3 = ng.a_2.COROUTINE_SUSPENDED;
                eu.a_2.r1(obj);
                Throwable throwable3 = this.throwable;
                jw.d_2.a.b(throwable3);
                return unit;
            }
        }
    }
}
