/*
 * Resume state for TrackRepository.fetchAndSaveProfile; it carries one public repository slot that
 * this class does not fill itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class LocalDataSourceFirstContinuation extends ContinuationImpl {
   public TrackRepository L$0;
   public Object result;
   public int label;
   public final TrackRepository this$0;

   public LocalDataSourceFirstContinuation(TrackRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Bit 31 is set without disturbing the other bits, so a label of 1 reads -2147483647
      // afterwards.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchAndSaveProfile(this);
      // The marker is passed through; anything else is boxed in a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
