/*
 * Resume state for GiftsMappingCollector.emit: each resumption stores the incoming value, sets the
 * sign bit of label and calls emit again with a null value and itself.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.event.EventTarget;
import app.flow.FlowCollector;
import java.util.Collection;
import java.util.Iterator;

public final class EventSinkEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public GiftsMappingCollector L$0;
   public FlowCollector L$1;
   public Collection L$2;
   public Iterator L$3;
   public EventTarget L$4;
   public Collection L$5;
   public final GiftsMappingCollector this$0;

   public EventSinkEmitContinuation(GiftsMappingCollector collector, Continuation2 completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // Unlike the continuations that wrap results, this one passes emit's return back as it is,
      // whether or not it is the suspension marker.
      return this.this$0.emit(null, this);
   }
}
