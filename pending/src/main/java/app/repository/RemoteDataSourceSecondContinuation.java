/*
 * Resume state for AlarmRepository.saveAlarmLabel; it stores the incoming value and calls
 * saveAlarmLabel again with null and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceSecondContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceSecondContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Bit 31 is set while bits 0 to 30 stay as they were, so 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.saveAlarmLabel(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
