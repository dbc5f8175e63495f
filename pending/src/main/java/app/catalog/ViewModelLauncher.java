/*
 * A no-argument callback whose two constructors take the same three values in a different order
 * and differ only in the mode they set. Mode 0 writes ArtistDetailInfo.INSTANCE into uiState and
 * then launches WarmUpLambda on the scope. Any other mode launches IdleRefreshLambda, calls
 * fetchList, and then writes AndroidViewHolder.INSTANCE into uiState.
 */
package app.catalog;

import app.callbacks.ItemState;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.flow6.MutableStateFlow;
import core.Unit;
import functions.Function0;

public final class ViewModelLauncher implements Function0 {
   // 0 starts the warm-up, any other value refreshes
   public final int mode;
   public final CoroutineScope scope;
   public final CatalogViewModel viewModel;
   public final ItemState route;

   /**
    * The scope-first parameter order selects this overload, which sets mode 1.
    */
   public ViewModelLauncher(CoroutineScope scope, CatalogViewModel viewModel, ItemState route) {
      this.mode = 1;
      this.scope = scope;
      this.viewModel = viewModel;
      this.route = route;
   }

   /**
    * The view-model-first parameter order selects this overload, which sets mode 0.
    */
   public ViewModelLauncher(CatalogViewModel viewModel, CoroutineScope scope, ItemState route) {
      this.mode = 0;
      this.viewModel = viewModel;
      this.scope = scope;
      this.route = route;
   }

   public final Object invoke() {
      MutableStateFlow stateFlow;
      Object value;
      switch (this.mode) {
         case 0:
            // The do-while re-reads uiState and rebuilds the copy until compareAndSet accepts it.
            do {
               stateFlow = this.viewModel.uiState;
            } while(!stateFlow.compareAndSet(value = stateFlow.getValue(), PasstivalUiState.copy$default((PasstivalUiState)value, false, false, false, false, null, false, null, null, false, ArtistDetailInfo.INSTANCE, null, false, false, null, 31743)));

            // The launch comes after the state write, so the new value is already stored when
            // WarmUpLambda is started.
            CoroutineBuilders.launch(this.scope, null, null, new WarmUpLambda(this.route, null), 3);
            return Unit.INSTANCE;
         default:
            // Here the order is reversed: the coroutine is launched and fetchList is called before
            // the state write below.
            CoroutineBuilders.launch(this.scope, null, null, new IdleRefreshLambda(this.route, null), 3);
            this.viewModel.fetchList();

            do {
               stateFlow = this.viewModel.uiState;
            } while(!stateFlow.compareAndSet(value = stateFlow.getValue(), PasstivalUiState.copy$default((PasstivalUiState)value, false, false, false, false, null, false, null, null, false, null, AndroidViewHolder.INSTANCE, false, false, null, 30719)));

            return Unit.INSTANCE;
      }
   }
}
