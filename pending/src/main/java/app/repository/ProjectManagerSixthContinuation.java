/*
 * Resume state for FavoriteArtistRepository.syncFavorites; it carries a repository slot and two
 * List slots, and calls syncFavorites again with itself when resumed.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;
import java.util.List;

public final class ProjectManagerSixthContinuation extends ContinuationImpl {
   public FavoriteArtistRepository L$0;
   public List L$1;
   public List L$2;
   public Object result;
   public int label;
   public final FavoriteArtistRepository this$0;

   public ProjectManagerSixthContinuation(FavoriteArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.syncFavorites(this);
      // The marker goes up untouched; any other value is wrapped in a Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
