/*
 * Coroutine body that inspects a PagingItems load state once and reports at most one error. invoke
 * builds a fresh instance through create and runs it at once. invokeSuspend picks the refresh
 * failure when there is one, otherwise the append failure, and passes its error to onError.
 */
package app.community.ui3;

import continuation.Continuation;
import core.Unit;
import app.ui4.DialogComponents;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function2 {
   public final PagingItems pager;
   public final Function1 onError;

   public ErrorHandlerContinuation(PagingItems pager, Function1 onError, Continuation continuation) {
      super(2, continuation);
      this.pager = pager;
      this.onError = onError;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new ErrorHandlerContinuation(this.pager, this.onError, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ErrorHandlerContinuation next = (ErrorHandlerContinuation)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      PagingItems pager = this.pager;
      // A refresh failure takes precedence over an append failure.
      LoadState refresh = pager.getLoadState().refresh;
      boolean refreshFailed = refresh instanceof FailureState;
      FailureState failure = null;
      FailureState refreshFailure;
      if (refreshFailed) {
         refreshFailure = (FailureState)refresh;
      } else {
         refreshFailure = null;
      }

      // Example: if refresh failed with A and append failed with B, A is reported. If only append
      // failed with B, B is reported. If neither failed, failure stays null and nothing is
      // reported.
      if (refreshFailure == null) {
         // getLoadState() is read a second time here, so append comes from the value current at
         // this point, not from the first read.
         LoadState append = pager.getLoadState().append;
         if (append instanceof FailureState) {
            failure = (FailureState)append;
         }
      } else {
         failure = refreshFailure;
      }

      if (failure != null) {
         Throwable error = failure.error;
         // A FailureState whose error is null is skipped without calling onError.
         if (error != null) {
            this.onError.invoke(error);
         }
      }

      return Unit.INSTANCE;
   }
}
