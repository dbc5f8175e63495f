/*
 * Resume state for AlarmRepository.setAlarmsEnabled, which it calls again with false and itself
 * each time it is resumed.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceEighthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceEighthContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.setAlarmsEnabled(false, this);
      // The suspension marker passes through; any finished value, null included, is wrapped in a
      // Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
