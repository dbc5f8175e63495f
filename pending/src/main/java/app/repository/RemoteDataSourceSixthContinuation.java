/*
 * Resume state for AlarmRepository.getNextAlarm, which it calls again with itself after saving the
 * resume value and marking label.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceSixthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceSixthContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.getNextAlarm(this);
      // A null outcome is not the marker, so it too ends up inside a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
