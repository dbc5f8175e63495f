/*
 * Resume state for PodcastRepository.loadDuration, with one untyped public slot; each resumption
 * calls loadDuration again with itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SyncManagerFourthContinuation extends ContinuationImpl {
   public Object L$0;
   public Object result;
   public int label;
   public final PodcastRepository this$0;

   public SyncManagerFourthContinuation(PodcastRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.loadDuration(this);
      // The marker is passed up as it is; any other value, null included, becomes a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
