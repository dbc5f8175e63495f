/*
 * Resume state for AlarmRepository.updateAlarmStates; it holds a public repository slot and calls
 * that method again with a null first argument and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceThirdContinuation extends ContinuationImpl {
   public AlarmRepository L$0;
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceThirdContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.updateAlarmStates(null, this);
      // The marker passes through unchanged; anything else is wrapped in a new Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
