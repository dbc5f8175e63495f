/*
 * Resume state for PodcastRepository.loadEntries, which it calls again with 0L and itself;
 * outcomes other than the suspension marker come back inside a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.network.model.NetworkCurrencyAmount;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;

public final class SyncManagerFifthContinuation extends ContinuationImpl {
   /**
    * Slots for the repository, two collections, an iterator and a NetworkCurrencyAmount; this
    * class never reads or writes them.
    */
   public PodcastRepository L$0;
   public Collection L$1;
   public Iterator L$2;
   public NetworkCurrencyAmount L$3;
   public Collection L$4;
   public Object result;
   public int label;
   public final PodcastRepository this$0;

   public SyncManagerFifthContinuation(PodcastRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.loadEntries(0L, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
