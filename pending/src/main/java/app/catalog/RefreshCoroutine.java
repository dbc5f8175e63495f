/*
 * A suspend lambda that makes the captured CatalogViewModel run fetchList once when it executes.
 * create builds a new instance around the same view model, and invoke creates one and runs it
 * straight away.
 */
package app.catalog;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import continuation.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final CatalogViewModel viewModel;

   public RefreshCoroutine(CatalogViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation2 create(Object value, Continuation2 completion) {
      return new RefreshCoroutine(this.viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      // p1 is cast to CoroutineScope only for the create call; the new instance ignores it and
      // keeps just the view model.
      return ((RefreshCoroutine)this.create((CoroutineScope)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // This is the only action taken, and there is no suspension point, so the coroutine
      // completes right after fetchList returns.
      this.viewModel.fetchList();
      return Unit.INSTANCE;
   }
}
