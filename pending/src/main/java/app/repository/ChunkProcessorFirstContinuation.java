/*
 * Resume state for GiftRepository.fetchGiftDetail, which it calls again with itself as the only
 * argument each time it is resumed.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;

public final class ChunkProcessorFirstContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GiftRepository this$0;

   public ChunkProcessorFirstContinuation(GiftRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.fetchGiftDetail(this);
      // The suspension marker is passed up untouched; any other value, null included, is boxed in
      // a new Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
