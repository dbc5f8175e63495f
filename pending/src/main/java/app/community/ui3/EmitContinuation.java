/*
 * Resumption record for SwitchMapper.emit. When resumed, it stores the result, sets the flag bit,
 * and calls emit again with a null value, passing itself as the continuation.
 */
package app.community.ui3;

import continuation.Continuation;
import lambdas.ContinuationImpl;
import app.user.SwitchMapper;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int suspendFlags;
   public final SwitchMapper flow;

   public EmitContinuation(SwitchMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering emit.
      this.suspendFlags |= -2147483648;
      // Whatever emit returns goes straight back to the caller of invokeSuspend.
      return this.flow.emit(null, this);
   }
}
