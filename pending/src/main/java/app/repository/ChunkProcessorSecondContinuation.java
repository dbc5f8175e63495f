/*
 * Resume state for GiftRepository.fetchGiftsByCategory; when resumed it calls that method again
 * with a category argument of 0 and itself, and wraps a finished outcome in a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.network.model.NetworkCurrencyAmount;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;

public final class ChunkProcessorSecondContinuation extends ContinuationImpl {
   /**
    * Nothing in this class reads or writes these five public slots.
    */
   public GiftRepository L$0;
   public Collection L$1;
   public Iterator L$2;
   public NetworkCurrencyAmount L$3;
   public Collection L$4;
   public Object result;
   public int label;
   public final GiftRepository this$0;

   public ChunkProcessorSecondContinuation(GiftRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Adding the sign bit keeps the low bits: a label of 2 becomes -2147483646, and its low bits
      // still read 2.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchGiftsByCategory(0, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
