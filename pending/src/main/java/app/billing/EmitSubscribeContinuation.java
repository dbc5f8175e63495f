/*
 * Continuation for a suspended FlowMapper.emit call: resuming stores the result, sets the top bit
 * of label and calls emit again with null and this object.
 */
package app.billing;

import app.coroutines1.Continuation2;
import app.coroutines3.Continuation3;

public final class EmitSubscribeContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final FlowMapper flow;

   public EmitSubscribeContinuation(FlowMapper flowMapper,
                                    Continuation2 continuation2) {
      super(continuation2);
      this.flow = flowMapper;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
