/*
 * Resumes MainViewModel.fetchCoupons: it stores the incoming result, marks stateFlags, and calls
 * fetchCoupons again with itself as the continuation.
 */
package app.mypage;

import coroutines.Continuation3;

public final class ResetStateContinuation2 extends Continuation3 {
   public final MainViewModel viewModel;
   public Object result;
   public int stateFlags;

   public ResetStateContinuation2(MainViewModel viewModel, Continuation3 continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of stateFlags
      // unchanged.
      this.stateFlags |= Integer.MIN_VALUE;
      return MainViewModel.fetchCoupons(this.viewModel, this);
   }
}
