/*
 * Reports one error through a callback and then removes the first entry from the items list of a
 * terms view model's state flow. invoke builds a fresh copy bound to the continuation and runs it
 * straight through, returning Unit without suspending.
 */
package app.terms;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import core.Unit;

import coroutines.Continuation;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import suspending.SuspendLambda;

public final class ErrorDispatchAction extends SuspendLambda implements SuspendFunction2 {
   public final Function1 onError;
   public final Throwable error;
   public final TermsViewModel viewModel;

   public ErrorDispatchAction(Function1 onError, Throwable error, TermsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ErrorDispatchAction(this.onError, this.error, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ErrorDispatchAction lambda = (ErrorDispatchAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // The callback runs before the list is trimmed; if it throws, the items list keeps its
      // entry.
      this.onError.invoke(this.error);

      // Remove the first item, retrying until the compare-and-set succeeds.
      Object value;
      // The copy is rebuilt from the value read in each pass, so a write that lands between
      // getValue and compareAndSet fails the set and survives the retry. Example: items [P, Q]
      // read, [P, Q, R] stored meanwhile, the retry stores [Q, R].
      for(MutableStateFlow stateFlow = this.viewModel.stateFlow; !stateFlow.compareAndSet(value = stateFlow.getValue(), AnimationData.copy((AnimationData)value, false, null, false, CollectionUtils.drop(((AnimationData)value).items, 1), 15)); ) {
         ;
      }

      return Unit.INSTANCE;
   }
}
