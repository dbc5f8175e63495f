/*
 * Resume state for ArtistRepository.updateArtistStatus, which it calls again with two null
 * arguments and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SettingsStoreFourthContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArtistRepository this$0;

   public SettingsStoreFourthContinuation(ArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.updateArtistStatus(null, null, this);
      // Result boxing applies to every outcome except the marker singleton, which is compared by
      // identity.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
