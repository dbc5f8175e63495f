/*
 * Coroutine block that closes the view model's dialogs. create builds a fresh copy bound to the
 * same view model and the given continuation, invoke runs that copy at once, and invokeSuspend
 * finishes in one step without suspending.
 */
package app.billing;

import app.common.Unit;
import app.coroutines.CoroutineScope;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.functions.Lambda2;
import app.ui4.DialogComponents;

public final class ClearLoadingLambda extends SuspendLambda implements Lambda2 {
   public final MelmeTiaViewModel viewModel;

   public ClearLoadingLambda(MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      return new ClearLoadingLambda(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClearLoadingLambda lambda = (ClearLoadingLambda)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      // invoke resumes the new copy with Unit and hands Unit back to its caller, whatever the
      // scope argument was.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result goes through throwIfFailure before dismissDialogs runs.
      DialogComponents.throwIfFailure(result);
      this.viewModel.dismissDialogs();
      return Unit.INSTANCE;
   }
}
