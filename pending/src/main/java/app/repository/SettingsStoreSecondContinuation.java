/*
 * Resume state for ArtistRepository.fetchGlobalGenres; it stores the resume value, marks label,
 * then calls fetchGlobalGenres with itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SettingsStoreSecondContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArtistRepository this$0;

   public SettingsStoreSecondContinuation(ArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchGlobalGenres(this);
      // The marker is returned as it is so that suspension propagates upward; other values are
      // wrapped in a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
