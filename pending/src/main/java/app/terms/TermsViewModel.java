/*
 * View model whose state flow starts with two empty lists and three false flags and is then
 * updated from the repository's status flow. The constructor launches that collection in
 * viewModelScope, so it runs until the view model is cleared, with each status passing through
 * StateUpdater.
 */
package app.terms;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import ads.CurrencyType;

import app.dispatch.TypedFlow;

import app.flow6.FlowOps;

import app.flow6.MutableFlow;

import app.flow6.MutableStateFlow;

import app.remote.SyncRepository;

import app.ui5.EmptyList;

import data.DataSourceRef;

public final class TermsViewModel extends ViewModel {
   public final DataSourceRef repository;
   public final MutableStateFlow stateFlow;
   public final MutableFlow state;

   public TermsViewModel(DataSourceRef repository) {
      this.repository = repository;
      EmptyList empty;
      this.stateFlow = FlowOps.mutableStateFlow(new AnimationData(empty = EmptyList.INSTANCE, empty, false, false, false));
      this.state = new MutableFlow(this.stateFlow);
      // repository must be a SyncRepository; any other DataSourceRef fails this cast during
      // construction.
      FlowOps.launchIn(new TypedFlow(new CurrencyType(((SyncRepository)repository).statusFlow, 3), new StateUpdater(this, null), 12), ViewModelKt.getViewModelScope(this));
   }
}
