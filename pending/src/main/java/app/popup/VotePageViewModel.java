/*
 * View model for the vote page, keeping all UI state in a MutableStateFlow of AddressHolder. The
 * constructor seeds that flow with the current time, a CertificateFilter with count 0 for each of
 * Standard and QualaNia, type All, and empty lists. It then builds two derived pipelines. One maps
 * the state, filters out repeats and feeds a SwitchingFlow shared as viewState while subscribed.
 * The other restarts TypeCountLoader on each new distinct value and hands its output to
 * TypeCountCollector in the view model scope. reportError and clearError change uiState with the
 * same copy-and-compareAndSet retry loop that the package's coroutine lambdas use.
 */
package app.popup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.ApiErrorHandler;
import app.flow7.ScopedChannelFlow;
import app.ui5.CollectionUtils;
import app.ui5.EmptyList;
import app.collections.IterableUtils;
import app.datetime.DateTime;
import app.datetime.DateTimeUtils;
import app.dispatch.TypedFlow;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;
import app.flow6.MutableStateFlow;
import app.flows.SharingPolicies;
import timber.log.Timber;
import app.flow5.SwitchingFlow;
import app.searchartist.MappedFlow;
import app.vote.model.CertificateFilter;
import app.vote.model.CertificateType;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CancellationException;

public final class VotePageViewModel extends ViewModel {
    public final ApiErrorHandler repository;
    public final MutableStateFlow uiState;
    public final MutableFlow stateFlow;
    public final MutableFlow viewState;

    public VotePageViewModel(ApiErrorHandler apiErrorHandler) {
        this.repository = apiErrorHandler;
        DateTime.Companion.getClass();
        Instant instant = DateTimeUtils.now("instant(...)");
        DateTime dateTime = new DateTime(instant);
        ArrayList allowTypes = CollectionUtils.arrayListOf(CertificateType.Standard, CertificateType.QualaNia);
        // This size only presizes the list; the loop below fills it with one filter per allowed
        // type, in the same order as allowTypes.
        int size = IterableUtils.collectionSizeOrDefault(allowTypes, 10);
        ArrayList arrayList2 = new ArrayList<>(size);
        for (CertificateType certificateType : (ArrayList<CertificateType>) allowTypes) {
            arrayList2.add(new CertificateFilter(certificateType, 0L));
        }
        CertificateType allType = CertificateType.All;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The last two constructor arguments are the amounts and errors lists, the same positions
        // that AddressHolder.copy replaces elsewhere in this package; both start empty.
        this.uiState = FlowOps.createMutableStateFlow(new AddressHolder(dateTime, false, arrayList2, allType, emptyList, null, false, false, emptyList, emptyList));
        this.stateFlow = new MutableFlow(this.uiState);
        Flow mappedFlow = FlowOps.distinctUntilChanged(new MappedFlow(this.stateFlow, 9));
        // stateIn shares one upstream collection in viewModelScope while subscribers exist and
        // starts with the empty list until the first mapped value arrives.
        this.viewState = FlowOps.stateIn(new SwitchingFlow(mappedFlow, 5), ViewModelKt.getViewModelScope(this), SharingPolicies.whileSubscribed(3), emptyList);
        Flow typeFlow = FlowOps.distinctUntilChanged(new MappedFlow(this.stateFlow, 8));
        // transformLatest cancels a running TypeCountLoader when a new distinct value arrives, so
        // only the load for the latest value runs to completion.
        ScopedChannelFlow scopedChannelFlow = FlowOps.transformLatest(new TypeCountLoader(this, null), typeFlow);
        TypeCountCollector typeCountCollector = new TypeCountCollector(this, null);
        // Collection is tied to viewModelScope and stops when the view model is cleared.
        FlowOps.launchIn(new TypedFlow(scopedChannelFlow, typeCountCollector, 12), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Every throwable is logged through Timber, cancellations included, but only the others are
     * appended to errors.
     */
    public static final void access$reportError(VotePageViewModel votePageViewModel, Throwable th) {
        votePageViewModel.getClass();
        Timber.d(th);
        // A cancelled job is logged and not recorded, so it never shows up in the UI error list.
        if (th instanceof CancellationException) {
            return;
        }
        while (true) {
            MutableStateFlow stateFlow = votePageViewModel.uiState;
            Object value = stateFlow.getValue();
            AddressHolder addressHolder = (AddressHolder) value;
            // th goes at the end of the list, which keeps errors oldest first for
            // ErrorHandlingCoroutine, which removes the head.
            ArrayList plus = CollectionUtils.plus((Collection) addressHolder.errors, th);
            AddressHolder copy = AddressHolder.copy(addressHolder, null, false, null, null, null, null, false, false, null, plus, 511);
            boolean compareAndSet = stateFlow.compareAndSet(value, copy);
            if (compareAndSet) {
                return;
            }
        }
    }

    /**
     * Loops until compareAndSet succeeds, rebuilding the copy from the latest value each time, so
     * updates made concurrently by other writers are not lost.
     */
    public final void clearError() {
        while (true) {
            MutableStateFlow stateFlow = this.uiState;
            Object value = stateFlow.getValue();
            AddressHolder copy = AddressHolder.copy((AddressHolder) value, null, false, null, null, null, null, false, false, null, null, 991);
            boolean compareAndSet = stateFlow.compareAndSet(value, copy);
            if (compareAndSet) {
                return;
            }
        }
    }
}
