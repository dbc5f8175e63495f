/*
 * Resume state for AlarmRepository.insertAlarm, which it calls again with a null first argument
 * and itself on every resumption.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceNinthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceNinthContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.insertAlarm(null, this);
      // Only the suspension marker leaves unboxed; every other outcome becomes a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
