/*
 * Reports one error through a callback and then drops the first entry from a profile badge view
 * model's error list. invoke builds a fresh copy bound to the given continuation and runs it
 * straight through; the body never suspends, so Unit comes back at once.
 */
package app.badge;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import core.Unit;

import coroutines.Continuation;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import suspending.SuspendLambda;

public final class ErrorFieldClearAction extends SuspendLambda implements SuspendFunction2 {
   public final Function1 onError;
   public final Throwable error;
   public final ProfileBadgeViewModel viewModel;

   public ErrorFieldClearAction(Function1 onError, Throwable error, ProfileBadgeViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ErrorFieldClearAction(this.onError, this.error, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ErrorFieldClearAction lambda = (ErrorFieldClearAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // The callback fires before the list is trimmed; if it throws, the error stays in the state.
      this.onError.invoke(this.error);

      // Remove the first error, retrying until the compare-and-set succeeds.
      Object value;
      // Each pass rebuilds the copy from the value just read, so a concurrent write makes
      // compareAndSet fail and the loop retries on the newer value instead of overwriting it.
      // Example: errors [A, B] are read, another writer stores [A, B, C], the first set fails and
      // the retry stores [B, C].
      for(MutableStateFlow uiState = this.viewModel.mutableUiState; !uiState.compareAndSet(value = uiState.getValue(), ProfileBadgeUiState.copy((ProfileBadgeUiState)value, null, 0L, null, false, null, CollectionUtils.drop(((ProfileBadgeUiState)value).errors, 1), 31)); ) {
         ;
      }

      return Unit.INSTANCE;
   }
}
