/*
 * Resume state for FavoriteArtistRepository.loadGlobal, which it calls again with a null first
 * argument and itself; a finished outcome comes back as a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class ProjectManagerFirstContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FavoriteArtistRepository this$0;

   public ProjectManagerFirstContinuation(FavoriteArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.loadGlobal(null, this);
      // An identity comparison against the marker singleton decides whether the value is passed
      // through or boxed.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
