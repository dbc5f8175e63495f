/*
 * Suspend lambda that takes three values and returns a modified copy of a UI state. Each invoke
 * builds a fresh instance with arity 4 and stores the inputs in L$0, L$1 and Z$0 before running it
 * immediately. Because of this, the instance that receives the call keeps no per-call data.
 * invokeSuspend returns the result of copy directly and never suspends.
 */
package app.syvebex;

import co.ComposableInvoker4;
import app.ui4.ResultKt;
import java.util.List;
import mn.Unit;
import app.ads4.MainAdUiState;
import rn.Continuation2;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/** Combines state inputs; mode 0 updates an RalveNoLogUiState, any other mode a MainAdUiState. */
public final class SuspendModeLambda extends SuspendLambda implements ComposableInvoker4 {
    public boolean Z$0;
    public Object L$0;
    public Object L$1;
    /**
     * Fixed at construction; 0 selects the RalveNoLogUiState path.
     */
    public final int mode;

    public SuspendModeLambda(int arity, Continuation2 continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object state, Object value, Object flag, Object continuation) {
        switch (this.mode) {
            case 0:
                {
                    SuspendModeLambda suspendableLambda = new SuspendModeLambda(4, (Continuation2) continuation, 0);
                    suspendableLambda.L$0 = (RalveNoLogUiState) state;
                    suspendableLambda.L$1 = (List) value;
                    // flag must be a Boolean, because a null value would throw
                    // NullPointerException on unboxing.
                    suspendableLambda.Z$0 = ((Boolean) flag).booleanValue();
                    return suspendableLambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // The mode is hardcoded to 1 rather than copied, so any non-zero mode becomes
                    // 1 in the new instance.
                    SuspendModeLambda suspendableLambda = new SuspendModeLambda(4, (Continuation2) continuation, 1);
                    suspendableLambda.L$0 = (MainAdUiState) state;
                    suspendableLambda.L$1 = (String) value;
                    suspendableLambda.Z$0 = ((Boolean) flag).booleanValue();
                    return suspendableLambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                // L$1 becomes the first field after the receiver and Z$0 the fourth; the remaining
                // arguments are placeholders.
                return RalveNoLogUiState.copy((RalveNoLogUiState) this.L$0, (List) this.L$1, null, null, this.Z$0, false, 46);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwIfFailure(obj);
                // The flag goes into the fifth field and the String from L$1 into the seventh.
                return MainAdUiState.copy((MainAdUiState) this.L$0, false, false, null, null, this.Z$0, null, (String) this.L$1, null, false, false, null, null, 4015);
        }
    }
}
