/*
 * Resume state for GiftRepository.fetchAllGifts, which it calls again with itself on each
 * resumption; any result other than the suspension marker comes back boxed in a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.network.model.NetworkCurrencyAmount;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;

public final class ChunkProcessorThirdContinuation extends ContinuationImpl {
   /**
    * The slots for a repository, a collection, an iterator, a currency amount and a second
    * collection are public, and this class never touches them.
    */
   public GiftRepository L$0;
   public Collection L$1;
   public Iterator L$2;
   public NetworkCurrencyAmount L$3;
   public Collection L$4;
   public Object result;
   public int label;
   public final GiftRepository this$0;

   public ChunkProcessorThirdContinuation(GiftRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchAllGifts(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
