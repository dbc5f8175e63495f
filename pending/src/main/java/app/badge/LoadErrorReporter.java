/*
 * Inspects a paging list's load states and passes the error of a failed load to a callback. The
 * refresh state is examined first and the append state only when refresh has not failed, so at
 * most one error is reported per run. invoke creates a fresh copy and runs it to completion
 * without suspending.
 */
package app.badge;

import functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import core.Unit;

import coroutines.Continuation;

import app.coroutines2.CoroutineSingletons;

import app.paging2.FailureState;

import app.paging2.LoadState;

import app.state2.PagingItems;

import app.ui4.DialogComponents;

import suspending.SuspendLambda;

public final class LoadErrorReporter extends SuspendLambda implements SuspendFunction2 {
   public final PagingItems pagingItems;
   public final Function1 onError;

   public LoadErrorReporter(PagingItems pagingItems, Function1 onError, Continuation continuation) {
      super(2, continuation);
      this.pagingItems = pagingItems;
      this.onError = onError;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoadErrorReporter(this.pagingItems, this.onError, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadErrorReporter reporter = (LoadErrorReporter)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      reporter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      PagingItems pagingItems = this.pagingItems;
      LoadState refresh = pagingItems.loadState().refresh;
      FailureState failure = null;
      FailureState refreshFailure;
      if(refresh instanceof FailureState) {
         refreshFailure = (FailureState)refresh;
      } else {
         refreshFailure = null;
      }

      // Fall back to the append state when the refresh did not fail.
      if(refreshFailure == null) {
         // loadState() is read again here rather than reused, so the append check sees the state
         // current at this point.
         LoadState append = pagingItems.loadState().append;
         if(append instanceof FailureState) {
            failure = (FailureState)append;
         }
      } else {
         failure = refreshFailure;
      }

      // Example: refresh not failed and append failed gives the append error; both failed gives
      // only the refresh error; neither failed reports nothing. The prepend state is never
      // checked.
      if(failure != null) {
         Throwable error = failure.error;
         // A failure carrying a null error is skipped without calling onError.
         if(error != null) {
            this.onError.invoke(error);
         }
      }

      return Unit.INSTANCE;
   }
}
