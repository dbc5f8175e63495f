/*
 * Resume state for TrackRepository.logError, which it calls again with two null arguments and
 * itself after storing the resume value.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class LocalDataSourceFifthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TrackRepository this$0;

   public LocalDataSourceFifthContinuation(TrackRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.logError(null, null, this);
      // Null is not the suspension marker, so a null outcome is still wrapped in a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
