/*
 * Optionally starts a job when the effect runs. With autoStart false it does nothing. Otherwise it
 * launches MelvoDexStartEffect$1$1 on the given scope and arranges for onComplete to run when that
 * job ends. The effect returns right after launching, so onComplete is called later from the job's
 * completion handler and not from this method.
 */
package app.lanratro.enter;

import androidx.compose.material3.v2_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MelvoDexStartEffectKt$MelvoDexStartEffect$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $autoStart;
    public final CoroutineScope $scope;
    public final v2_2 $this_MelvoDexStartEffect;
    public final Function0<Unit> $onComplete;

    public MelvoDexStartEffectKt$MelvoDexStartEffect$1(boolean p0, CoroutineScope p1, v2_2 p2, Function0<Unit> p3, Continuation<Object> continuation) {
        super(2, continuation);
        $autoStart = p0;
        $scope = p1;
        $this_MelvoDexStartEffect = p2;
        $onComplete = p3;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new MelvoDexStartEffectKt$MelvoDexStartEffect$1($autoStart, $scope, $this_MelvoDexStartEffect, $onComplete, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        MelvoDexStartEffectKt$MelvoDexStartEffect$1 lambda = (MelvoDexStartEffectKt$MelvoDexStartEffect$1) create(p1, p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // When autoStart is false, no job is launched and this effect never calls onComplete.
        if ($autoStart) {
            MelvoDexStartEffectKt$MelvoDexStartEffect$1$1 block = new MelvoDexStartEffectKt$MelvoDexStartEffect$1$1($this_MelvoDexStartEffect, null);
            // Runs the completion callback once the launched job finishes
            BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block).invokeOnCompletion(cause -> {
                // The cause is ignored, so onComplete also runs when the job fails or is
                // cancelled, for example when scope is cancelled before the block finishes.
                $onComplete.invoke();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
