/*
 * Coroutine block that reports one error and then removes the first entry from the view model's
 * error list. create copies the callback, the error and the view model into a fresh instance, and
 * invoke runs it immediately with Unit. invokeSuspend finishes without suspending.
 */
package app.billing;

import kotlin.jvm.functions.Function1;

import app.ui5.CollectionUtils;
import app.common.Unit;
import app.coroutines.CoroutineScope;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.flow6.MutableStateFlow;
import app.functions.Lambda2;
import app.ui4.DialogComponents;

public final class ReportErrorLambda extends SuspendLambda implements Lambda2 {
   public final Function1 onFailure;
   public final Throwable error;
   public final MelmeTiaViewModel viewModel;

   public ReportErrorLambda(Function1 onFailure, Throwable error, MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.onFailure = onFailure;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      return new ReportErrorLambda(this.onFailure, this.error, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ReportErrorLambda lambda = (ReportErrorLambda)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // The callback sees the error before the list shrinks, so it runs exactly once even if the
      // state update has to retry.
      this.onFailure.invoke(this.error);
      MelmeTiaViewModel viewModel = this.viewModel;
      MutableStateFlow uiState;
      Object value;
      MelmeTiaUiState state;

      // Retry loop: the state is read again on each pass and drop(errors, 1) is applied to that
      // read, so errors [a, b] are stored as [b]; a failed compareAndSet repeats the read instead
      // of overwriting a newer state.
      do {
         uiState = viewModel.uiState;
         value = uiState.getValue();
         state = (MelmeTiaUiState)value;
      } while(!uiState.compareAndSet(value, MelmeTiaUiState.copy$default(state, null, null, null, null, null, null, false, null, null, false, null, null, null, null, false, null, false, null, null, false, false, CollectionUtils.drop((Iterable)state.errors, 1), 268435455)));

      return Unit.INSTANCE;
   }
}
