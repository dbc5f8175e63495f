/*
 * Resume state for FavoriteArtistRepository.reloadArtist, which it calls again with a null first
 * argument and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;

public final class ProjectManagerThirdContinuation extends ContinuationImpl {
   public FavoriteArtistRepository L$0;
   public Object result;
   public int label;
   public final FavoriteArtistRepository this$0;

   public ProjectManagerThirdContinuation(FavoriteArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // No Result is built here: whatever reloadArtist returns is handed back as it is.
      return this.this$0.reloadArtist(null, this);
   }
}
