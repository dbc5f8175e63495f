/*
 * Sends a user identifier to the crash reporter. Each invoke creates a fresh coroutine that holds
 * the UserProfile and runs its body straight away with Unit. The body joins userId, nickname and
 * loginMethodType with slashes and submits a task carrying that string to the worker of the
 * reporter core.
 */
package app.share;

import app.coroutines2.CoroutineSingletons;
import app.model3.UserProfile;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import crashcore.ReportCore;
import crashreport.CrashReporter;
import functions.SuspendFunction2;
import lang.Unit;
import platform.ComponentRegistry;
import suspension.SuspendLambda;
import tasks.DelayedRunnable;
import textutil.StringUtils;

public final class CrashlyticsLogCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object value;

    public CrashlyticsLogCoroutine(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        CrashlyticsLogCoroutine coroutine = new CrashlyticsLogCoroutine(2, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object profile, Object continuation) {
        CrashlyticsLogCoroutine coroutine = (CrashlyticsLogCoroutine) create((UserProfile) profile, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, and invoke returns Unit whatever the body's result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resumed result is a failure, before the profile is read.
        DialogComponents.throwIfFailure(result);
        UserProfile userProfile = (UserProfile) this.value;
        StringBuilder builder = StringUtils.startBuilder(userProfile.userId, "/");
        builder.append(userProfile.nickname);
        builder.append("/");
        builder.append(userProfile.loginMethodType);
        // For example, userId u1, nickname n and method m give "u1/n/m".
        String userIdentifier = builder.toString();
        CrashReporter reporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
        // When the component registry has no CrashReporter, this throws NullPointerException
        // instead of skipping the log.
        if (reporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        ReportCore core = reporter.core;
        core.workers.worker.submit(new DelayedRunnable(28, core, userIdentifier));
        return Unit.INSTANCE;
    }
}
