/*
 * Coroutine body that reports one error and then removes the oldest pending error from
 * NicknameViewModel's state. invoke builds a fresh copy through create and runs it at once.
 * invokeSuspend hands the error to onError, then loops a compare-and-set on stateFlow until it
 * stores a copy of the state whose errors list lacks its first entry.
 */
package app.community.ui3;

import app.ui5.CollectionUtils;
import continuation.Continuation;
import core.Unit;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

public final class ClearErrorContinuation extends SuspendLambda implements Function2 {
   public final Function1 onError;
   public final Throwable error;
   public final NicknameViewModel viewModel;

   public ClearErrorContinuation(Function1 onError, Throwable error, NicknameViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      Throwable error = this.error;
      NicknameViewModel viewModel = this.viewModel;
      return new ClearErrorContinuation(this.onError, error, viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // create returns a new instance bound to the given continuation, so each invoke runs on its
      // own copy rather than on this one.
      ClearErrorContinuation next = (ClearErrorContinuation)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit returned, so invoke never passes
      // COROUTINE_SUSPENDED to its caller.
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // onError runs before the state changes, so it still sees the error while it remains in the
      // list.
      this.onError.invoke(this.error);
      NicknameViewModel viewModel = this.viewModel;

      // Drops the error that was just reported from the front of the queue.
      MutableStateFlow stateFlow;
      Object current;
      CommunityTabState state;
      // The value is reread on each pass, so if another coroutine changes the state between
      // getValue and compareAndSet, the swap fails and is retried on the newer state instead of
      // overwriting it; for example errors [A, B] become [B].
      do {
         stateFlow = viewModel.stateFlow;
         current = stateFlow.getValue();
         state = (CommunityTabState)current;
      } while(!stateFlow.compareAndSet(current, CommunityTabState.copy$default(state, null, null, null, null, false, null, null, null, false, false, CollectionUtils.drop((Iterable)state.errors, 1), 8191)));

      return Unit.INSTANCE;
   }
}
