/*
 * Resume state for PodcastRepository.fetchStatus, which it calls again with itself after saving
 * the resume value.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SyncManagerSecondContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PodcastRepository this$0;

   public SyncManagerSecondContinuation(PodcastRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Bit 31 is OR-ed in without touching bits 0 to 30, so a label of 3 becomes -2147483645.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchStatus(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
