/*
 * Resume state for PopupRepository.hasPopupEvent, which it calls again with two zero longs and
 * itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;

public final class TimerServiceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PopupRepository this$0;

   public TimerServiceContinuation(PopupRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The return value is handed back unwrapped, whether or not it is the suspension marker.
      return this.this$0.hasPopupEvent(0L, 0L, this);
   }
}
