package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.model.EvneRen;
import app.runtime.Result;

/**
 * Resume state for saveAll; keeps a EvneRen value and the repository across the suspension.
 */
public final class ProjectManagerFifthContinuation extends ContinuationImpl {
   public EvneRen L$0;
   public FavoriteArtistRepository L$1;
   public Object result;
   public int label;
   public final FavoriteArtistRepository this$0;

   public ProjectManagerFifthContinuation(FavoriteArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The null argument means the EvneRen value must come from L$0 when resumed.
      Object result = this.this$0.saveAll(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
