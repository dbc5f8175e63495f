/*
 * A suspend lambda run once for each RewardResult, which create stores in capturedValue. For a
 * failed purchase it branches on the exception: a cancellation changes nothing, ErrorPurchase and
 * FailOrder go to recordError, and any other exception sets a single flag in uiState. A
 * RewardsSuccess stores whether a product was being requested. Any other result throws. Every path
 * that does not throw then writes one last copy to uiState and calls fetchList.
 */
package app.catalog;

import androidx.fragment.app.IllegalDataStateException;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.purchase.CancelledPurchase;
import app.purchase.ErrorPurchase;
import app.purchase.FailOrder;
import app.purchase.PurchaseException;
import app.purchase.PurchaseFailed;
import app.purchase.RewardResult;
import app.purchase.RewardsSuccess;
import app.ui4.DialogComponents;
import continuation.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;

public final class StateUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
   /**
    * Written by create after construction, which is why it is not final; invokeSuspend reads it
    * back as the RewardResult.
    */
   public Object capturedValue;
   public final CatalogViewModel viewModel;

   public StateUpdateCoroutine(CatalogViewModel viewModel, Continuation2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation2 create(Object value, Continuation2 completion) {
      StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.viewModel, completion);
      coroutine.capturedValue = value;
      return coroutine;
   }

   public final Object invoke(Object p1, Object p2) {
      // p1 must be a RewardResult or the cast fails before create runs.
      return ((StateUpdateCoroutine)this.create((RewardResult)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      RewardResult rewardResult = (RewardResult)this.capturedValue;
      MutableStateFlow stateFlow;
      // PurchaseFailed is tested first, so only non-failure results reach the RewardsSuccess
      // check.
      if (rewardResult instanceof PurchaseFailed) {
         PurchaseException doAfter = ((PurchaseFailed)rewardResult).exception;
         if (doAfter instanceof CancelledPurchase) {
            // a cancelled purchase changes nothing
         } else if (doAfter instanceof ErrorPurchase || doAfter instanceof FailOrder) {
            // recordError is a static helper on the view model and takes the view model as an
            // explicit argument.
            CatalogViewModel.recordError(this.viewModel, doAfter);
         } else {
            stateFlow = this.viewModel.uiState;

            while(true) {
               Object current = stateFlow.getValue();
               // Passes true where every other flag argument is false, retrying until
               // compareAndSet accepts the copy.
               if (stateFlow.compareAndSet(current, PasstivalUiState.copy$default((PasstivalUiState)current, false, false, false, false, null, false, null, null, false, null, null, true, false, null, 28415))) {
                  break;
               }
            }
         }
      } else {
         if (!(rewardResult instanceof RewardsSuccess)) {
            // Throwing here skips both the final state write and fetchList.
            throw new IllegalDataStateException(0);
         }

         stateFlow = this.viewModel.uiState;

         while(true) {
            Object current = stateFlow.getValue();
            PasstivalUiState currentState = (PasstivalUiState)current;
            // The boolean is computed from the state just read, so a retry after a failed set
            // recomputes it from the newer value.
            if (stateFlow.compareAndSet(current, PasstivalUiState.copy$default(currentState, false, false, false, false, null, false, null, null, currentState.requestingPasstivalProduct != null, null, null, false, false, null, 32255))) {
               break;
            }
         }
      }

      // This runs after every branch that does not throw, the cancelled case included.
      stateFlow = this.viewModel.uiState;

      while(true) {
         Object current = stateFlow.getValue();
         PasstivalUiState updated = PasstivalUiState.copy$default((PasstivalUiState)current, false, false, false, false, null, false, null, null, false, null, null, false, false, null, 32765);
         if (stateFlow.compareAndSet(current, updated)) {
            // fetchList is called only after the write succeeds, and only once.
            this.viewModel.fetchList();
            return Unit.INSTANCE;
         }
      }
   }
}
