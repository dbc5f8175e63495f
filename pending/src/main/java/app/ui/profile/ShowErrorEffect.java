/*
 * Coroutine step that reports one error and then updates a CommunityInfoViewModel's state. invoke
 * makes a fresh copy through create and runs invokeSuspend once. That passes the captured
 * Throwable to onError, then replaces uiState's value with a copy whose errors list is
 * nn.n_2.V(errors, 1).
 */
package app.ui.profile;

import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.flow6.e2_2;

public final class ShowErrorEffect extends tn.i_2 implements co.o_2 {
   public final Function1 onError;
   public final Throwable error;
   public final CommunityInfoViewModel viewModel;

   public ShowErrorEffect(Function1 onError, Throwable error, CommunityInfoViewModel viewModel, rn.c_2 completion) {
      super(2, completion);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final rn.c_2 create(Object value, rn.c_2 completion) {
      Throwable error = this.error;
      CommunityInfoViewModel viewModel = this.viewModel;
      return new ShowErrorEffect(onError, error, viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowErrorEffect effect = (ShowErrorEffect) create(scope, (rn.c_2) continuation);
      b0_2 unit = b0_2.a;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
      i50.b_2.o(result);
      // onError runs first; if it throws, the method exits before the errors list is touched.
      onError.invoke(error);
      CommunityInfoViewModel viewModel = this.viewModel;
      e2_2 state;
      Object current;
      CommunityInfoUiState uiState;
      // Remove the shown error from the front of the error list
      do {
         state = viewModel.uiState;
         Object value;
         current = value = state.getValue();
         uiState = (CommunityInfoUiState) value;
      } while (!state.j(current,
              CommunityInfoUiState.copy$default(uiState, false, false, null, null, null, null, null, null, null, null,
              0L, null, 0L, 0L, 0L, 0L, false, null, nn.n_2.V((Iterable) uiState.errors, 1), 1048575)));
      return b0_2.a;
   }
}
