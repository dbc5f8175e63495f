/*
 * Holds the suspended state of TransformingCollector.emit; when the awaited call completes,
 * invokeSuspend saves the outcome and re-enters emit with this same object.
 */
package app.community.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChildEmitContinuation extends ContinuationImpl {
   public final TransformingCollector collector;
   public Object result;
   public int label;

   public ChildEmitContinuation(TransformingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kept on the frame so that emit can read it when it is re-entered.
      this.result = result;
      // The sign bit marks this call as a resumption of emit.
      this.label |= Integer.MIN_VALUE;
      TransformingCollector collector = this.collector;
      return collector.emit((Object)null, this);
   }
}
