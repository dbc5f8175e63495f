/*
 * Resume state for AlarmRepository.getAlarmsById, with one untyped public slot, L$0, that this
 * class never reads or writes.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class RemoteDataSourceSeventhContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final AlarmRepository this$0;

   public RemoteDataSourceSeventhContinuation(AlarmRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // getAlarmsById receives only this object; a finished outcome is boxed in a Result, but the
      // marker is not.
      Object result = this.this$0.getAlarmsById(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
