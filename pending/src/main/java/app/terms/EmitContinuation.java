/*
 * Continuation for a suspended emit on an operator collector; when resumed it stores the result
 * and re-enters emit with itself.
 */
package app.terms;

import app.flow.ops.OperatorCollector;

import coroutines.Continuation;

import suspending.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public final OperatorCollector collector;
   public Object result;
   public int label;

   public EmitContinuation(OperatorCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so emit reuses this
      // continuation's saved state.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
