/*
 * Resumes MainViewModel.fetchUser: it records the incoming result, sets a flag bit, and calls
 * fetchUser again with itself as the continuation.
 */
package app.mypage;

import coroutines.Continuation3;

public final class ResetStateContinuation extends Continuation3 {
   public final MainViewModel viewModel;
   public Object result;
   public int stateFlags;

   public ResetStateContinuation(MainViewModel viewModel, Continuation3 continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of stateFlags as they
      // were.
      this.stateFlags |= Integer.MIN_VALUE;
      return MainViewModel.fetchUser(this.viewModel, this);
   }
}
