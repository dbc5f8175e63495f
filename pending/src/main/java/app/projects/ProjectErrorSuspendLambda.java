package app.projects;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.Function2;

import app.stdlib.Unit;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

import suspending.SuspendLambda;

/**
 * A SuspendLambda that passes an error to the given {@code onError} callback and then
 * drops the first pending error from the UI state of a PunchProjectViewModel.
 */
public final class ProjectErrorSuspendLambda extends SuspendLambda implements Function2  {

   /**
    * This is invoked once per run with error, before the error list is trimmed.
    */
   public final Function1 onError;

   public final Throwable error;

   public final PunchProjectViewModel viewModelScope;

   public ProjectErrorSuspendLambda(
      Function1 action,
      Throwable error,
      PunchProjectViewModel viewModelScope,
      Continuation2 completion
   ) {
      // Arity 2 covers the scope and the continuation.
      super(2, completion);
      this.onError = action;
      this.error = error;
      this.viewModelScope = viewModelScope;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Only the captured callback, error and view model carry over to the new instance.
      return new ProjectErrorSuspendLambda(
            this.onError,
            this.error,
            this.viewModelScope,
            completion
      );
   }

   @Override
   public final Object invoke(Object r, Object value) {
      // The scope is not kept. The body starts with Unit as its first result.
      return ((ProjectErrorSuspendLambda) create((CoroutineScope) r, (Continuation2) value))
            .invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspender = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throw any encountered exception if the result is not successful
      DialogComponents.throwIfFailure(result);

      // Call the provided error handler
      this.onError.invoke(this.error);

      // Remove one item from the error list in the PunchProjectViewModel state
      MutableStateFlow flow = this.viewModelScope.uiState;
      // The drop happens only after onError returns, so an error that throws leaves the list
      // unchanged. Each retry drops the head of the list that is current at that moment.
      Object oldVal;
      SelectCountryUiState oldState;
      SelectCountryUiState newState;
      do {
         oldVal = flow.getValue();
         oldState = (SelectCountryUiState) oldVal;
         // Drop the first item of the error list
         newState = SelectCountryUiState.copy(
               oldState,
               false,
               false,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               CollectionUtils.drop((Iterable) oldState.errors, 1),
               1023
         );
      } while (!flow.compareAndSet(oldVal, newState));

      return Unit.INSTANCE;
   }
}
