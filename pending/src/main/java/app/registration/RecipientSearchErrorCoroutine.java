/*
 * One-shot suspend block that hands a stored Throwable to onError and then removes the first entry
 * from the view model's error list. create builds a fresh copy bound to a new continuation, and
 * invoke runs that copy's invokeSuspend at once with Unit.INSTANCE; the body has no suspension
 * point, so it completes within that call.
 */
package app.registration;

import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation2;
import app.coroutines.impl.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class RecipientSearchErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final Function1 onError;
   public final Throwable error;
   public final RecipientSearchLoadViewModel viewModel;

   public RecipientSearchErrorCoroutine(Function1 onError, Throwable error, RecipientSearchLoadViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.onError = onError;
      this.error = error;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return (Continuation2)(new RecipientSearchErrorCoroutine(this.onError, this.error, this.viewModel, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RecipientSearchErrorCoroutine coroutine = (RecipientSearchErrorCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwOnFailure(result);
      // The callback runs before the state update, so it sees the error list still unchanged.
      this.onError.invoke(this.error);
      RecipientSearchLoadViewModel viewModel = this.viewModel;

      MutableStateFlow flow;
      Object current;
      ArtistDetailInfo info;
      // Compare-and-set retry: if another writer replaced the state between read and write, the
      // loop rereads and tries again, so no concurrent update is lost. The first entry goes
      // whether or not it is this.error; [A, B] becomes [B].
      do {
         flow = viewModel.state;
         current = flow.getValue();
         info = (ArtistDetailInfo)current;
      } while(!flow.compareAndSet(current, ArtistDetailInfo.copy(info, false, null, CollectionUtils.drop((Iterable)info.errors, 1), 3)));

      return Unit.INSTANCE;
   }
}
