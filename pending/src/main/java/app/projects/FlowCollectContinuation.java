package app.projects;

import app.continuations.Continuation2;

import app.flow3.SwitchingFlowMapper;

import suspending.Continuation3;

/**
 * Holds result and labelState for SwitchingFlowMapper.emit between suspensions. The value argument
 * is always passed as null.
 */
public final class FlowCollectContinuation extends Continuation3 {

   public Object result;
   public int labelState;
   public final SwitchingFlowMapper collector;

   public FlowCollectContinuation(SwitchingFlowMapper owner, Continuation2 completion) {
      super(completion);
      this.collector = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The OR keeps the saved label in the low bits. For example, 3 becomes 0x80000003.
      this.result = result;
      // Set the sign bit of labelState to mark a resumed call
      this.labelState |= Integer.MIN_VALUE;

      // Call collector.emit with null, and pass 'this' as the continuation.
      return collector.emit(null, this);
   }
}
