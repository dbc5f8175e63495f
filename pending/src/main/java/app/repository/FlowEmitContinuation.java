/*
 * Resume state for DataStoreFlow.emit, which it calls again with a null value and itself each time
 * it resumes.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.datastore.DataStoreFlow;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataStoreFlow this$0;

   public FlowEmitContinuation(DataStoreFlow flow, Continuation2 completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // Whatever emit returns, including the suspension marker, goes back unwrapped.
      return this.this$0.emit(null, this);
   }
}
