/*
 * Resume state for ArtistRepository.fetchGlobalTopArtists, which it calls again with itself
 * whenever it resumes; the suspension marker passes through and anything else becomes a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SettingsStoreFirstContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ArtistRepository this$0;

   public SettingsStoreFirstContinuation(ArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR-ing in MIN_VALUE leaves bits 0 to 30 as they were, so a label of 1 reads -2147483647.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchGlobalTopArtists(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
