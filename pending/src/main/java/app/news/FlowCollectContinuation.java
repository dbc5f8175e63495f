/*
 * Continuation object that stores the resumed result, sets the top bit of label while keeping its
 * low bits, and then re-enters flow.emit with a null value and itself as the continuation.
 */
package app.news;

import app.comment.report.TransformCollector;
import app.coroutines2.Continuation2;
import og.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformCollector flow;

   public FlowCollectContinuation(TransformCollector flow, Continuation2 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
