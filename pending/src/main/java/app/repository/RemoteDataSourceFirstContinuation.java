/*
 * Resume state for AlarmRepository.syncAlarms, which it calls again with itself; any outcome other
 * than the suspension marker is boxed in a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceFirstContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceFirstContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The value is stored before the call, so it is already in place by the time syncAlarms
      // runs.
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.syncAlarms(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
