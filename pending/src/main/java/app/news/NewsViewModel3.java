/*
 * View model that turns values posted to resultLiveData into lists in stateLiveData, through a
 * flow pipeline built and started in its constructor. It also keeps the repository, the time zone
 * provider, a search keyword that starts as an empty string, and a saved Parcelable.
 */
package app.news;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.comment.report.IndexedFlowCollector;
import app.stream.SettingsRepository;
import com.bumptech.glide.FlowConversions;
import app.fragments.ErrorViewModel;
import app.coroutines.FlowStepLambda;
import app.payment.ui.UiComposablesKt;
import app.obritec.ui2.AddressFormKt;
import nu.DataBindingUtils;
import oj.Flow;
import oj.MappedFlow;
import ol.ListFetcherSource;
import app.repository.NewsRepository;

public final class NewsViewModel3 extends ErrorViewModel {
   public final ListFetcherSource repository;
   public final SettingsRepository timeZoneProvider;
   public String keyword;
   public final MutableLiveData resultLiveData;
   public final MutableLiveData stateLiveData;
   public Parcelable savedState;

   public NewsViewModel3(NewsRepository repository, SettingsRepository timeZoneProvider) {
      AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");
      super();
      this.repository = repository;
      this.timeZoneProvider = timeZoneProvider;
      this.keyword = "";
      this.resultLiveData = new MutableLiveData();
      this.stateLiveData = new MutableLiveData();
      // Results pushed into resultLiveData are transformed and end up in stateLiveData.
      Flow resultFlow = FlowConversions.asFlow(this.resultLiveData);
      // The stages are chained in order: the flow over resultLiveData, the indexed collector, then
      // the mapped step that is built with this model.
      IndexedFlowCollector indexedFlow = new IndexedFlowCollector(resultFlow, 11);
      FlowStepLambda step = new FlowStepLambda(this, null, 4);
      MappedFlow mappedFlow = new MappedFlow(indexedFlow, step);
      // Collection is launched once here, in the view model's coroutine scope, so no later call is
      // needed to start the pipeline.
      DataBindingUtils.launchIn(DataBindingUtils.collectLatest(new NewsListCollector(this, null), mappedFlow), UiComposablesKt.getViewModelCoroutineScope(this));
   }
}
