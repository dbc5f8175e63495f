/*
 * Carries the state of a suspended RefreshBlock.scroll call across suspension in its fields.
 * invokeSuspend stores the resumed value, flags resumption in resultState, then re-enters
 * owner.scroll with this continuation.
 */
package app.callbacks;

import continuations.Continuation2;
import functions.SuspendFunction2;
import mutation.CaseContinuation2;
import suspension.Continuation3;

public final class StepContinuation extends Continuation3 {

    public final RefreshBlock owner;

    public RefreshBlock savedOwner;
    public CaseContinuation2 stateHolder;
    public SuspendFunction2 block;
    public Object result;
    public int resultState;

    public StepContinuation(RefreshBlock owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // 재개 중임을 표시하는 비트
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
