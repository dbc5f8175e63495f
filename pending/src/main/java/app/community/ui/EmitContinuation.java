/*
 * Carries the suspended state of TransformingCollector.emit; when the call that emit waited on
 * completes, invokeSuspend stores the outcome and calls emit again, passing itself as the
 * continuation.
 */
package app.community.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   /**
    * The collector whose emit this frame resumes, fixed at construction.
    */
   public final TransformingCollector collector;
   public Object result;
   public int label;

   public EmitContinuation(TransformingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of emit.
      this.label |= Integer.MIN_VALUE;
      TransformingCollector collector = this.collector;
      return collector.emit((Object)null, this);
   }
}
