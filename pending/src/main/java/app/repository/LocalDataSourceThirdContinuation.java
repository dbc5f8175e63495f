/*
 * Resume state for TrackRepository.fetchAllCharts, which it calls again with itself after
 * recording the value it resumed with.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class LocalDataSourceThirdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TrackRepository this$0;

   public LocalDataSourceThirdContinuation(TrackRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit is OR-ed in and the low bits of label keep their value; for example, 2 turns
      // into -2147483646.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchAllCharts(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
