/*
 * Coroutine step that starts loading for a CommunityInfoViewModel. invoke makes a fresh copy
 * through create and runs its invokeSuspend once with b0_2.a; that hands a new
 * LoadCommunityInfoLambda for the same view model to g0_2.H and returns b0_2.a at once.
 */
package app.ui.profile;

import androidx.lifecycle.c1_2;
import mn.b0_2;
import app.coroutines.g0_2;

public final class LoadProfileEffect extends tn.i_2 implements co.o_2 {
   public final CommunityInfoViewModel viewModel;

   public LoadProfileEffect(CommunityInfoViewModel viewModel, rn.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final rn.c_2 create(Object value, rn.c_2 completion) {
      // The incoming value is ignored; only the view model carries over.
      return new LoadProfileEffect(viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadProfileEffect effect = (LoadProfileEffect) create(scope, (rn.c_2) continuation);
      b0_2 unit = b0_2.a;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
      i50.b_2.o(result);
      CommunityInfoViewModel viewModel = this.viewModel;
      // Load the community info in the view model's scope
      g0_2.H(c1_2.i(viewModel), null, null, new LoadCommunityInfoLambda(viewModel, null), 3);
      return b0_2.a;
   }
}
