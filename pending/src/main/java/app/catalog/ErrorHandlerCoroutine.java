package app.catalog;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import continuation.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

/**
 * A suspend lambda that hands a stored error to onError and then drops the head of the view
 * model's error list. create builds a fresh instance with the same three captured values for each
 * start. invoke creates that instance and runs invokeSuspend at once with Unit. invokeSuspend has
 * no suspension point, so it finishes in a single step.
 */
public final class ErrorHandlerCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final Function1 onError;
   public final Throwable error;
   public final CatalogViewModel viewModel;

   /**
    * The 2 passed to the superclass is the lambda's arity, matching the two-argument invoke.
    */
   public ErrorHandlerCoroutine(Function1 onError, Throwable error, CatalogViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   public final Continuation2 create(Object value, Continuation2 completion) {
      Function1 onError = this.onError;
      Throwable error = this.error;
      CatalogViewModel viewModel = this.viewModel;
      return new ErrorHandlerCoroutine(onError, error, viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      // p1 must be a CoroutineScope and p2 a Continuation2, or the casts throw before any work
      // starts.
      return ((ErrorHandlerCoroutine)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // onError runs before uiState changes, so while the callback executes the error is still at
      // the front of the state's errors list.
      this.onError.invoke(this.error);
      MutableStateFlow stateFlow = this.viewModel.uiState;

      // Each pass reads the current state and builds a copy from it, and retries when
      // compareAndSet fails because another writer replaced the value after the read.
      while(true) {
         Object current = stateFlow.getValue();
         PasstivalUiState currentState = (PasstivalUiState)current;
         // removes the first queued error
         PasstivalUiState updated = PasstivalUiState.copy$default(currentState, false, false, false, false, null, false, null, null, false, null, null, false, false, CollectionUtils.drop((Iterable)currentState.errors, 1), 16383);
         // Returns only once the copy has been stored; a failed set loops back and rebuilds the
         // copy from the newer value.
         if (stateFlow.compareAndSet(current, updated)) {
            return Unit.INSTANCE;
         }
      }
   }
}
