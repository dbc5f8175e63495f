/*
 * Resume state for ArtistRepository.refreshArtistThemes, with a public repository slot; it calls
 * that method again with two nulls and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class SettingsStoreThirdContinuation extends ContinuationImpl {
   public ArtistRepository L$0;
   public Object result;
   public int label;
   public final ArtistRepository this$0;

   public SettingsStoreThirdContinuation(ArtistRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit keeps the low bits, so a label of 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.refreshArtistThemes(null, null, this);
      // The marker is passed through and other outcomes are wrapped.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
