/*
 * Resume state for DataStoreFlow.emit; each resumption records the value, marks label and calls
 * emit again with a null value.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.datastore.DataStoreFlow;

public final class FlowEmitThirdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataStoreFlow this$0;

   public FlowEmitThirdContinuation(DataStoreFlow flow, Continuation2 completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The call's return, whether the suspension marker or a final value, is returned unchanged.
      return this.this$0.emit(null, this);
   }
}
