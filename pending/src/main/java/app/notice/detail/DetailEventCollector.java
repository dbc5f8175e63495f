/*
 * Coroutine body that reads the current event from the notice detail UI state and reacts to it
 * once, without suspending. For a deleted event it hides the dialog, resets the view model status
 * and calls the deleted callback. For a reported event it resets the status and calls the reported
 * callback. A none event, or any other event, changes nothing. create copies all five captured
 * values into a new instance bound to a fresh continuation.
 */
package app.notice.detail;

import app.ui.compose.TaggedEncoder;

import app.galnenor.ui.ArtistSelectionScreenKt;

import ig.Unit;

import app.sets.Collector;
import app.sets.MutableStateHolder;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel;

import app.payment.ui.CoroutineScope;

import app.obritec.ui2.AddressFormKt;

import app.coroutines2.Continuation2;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function0;
import ug.Function2;

public final class DetailEventCollector extends SuspendLambda implements Function2 {
    public final Collector $dialogVisible$delegate;
    public final Function0 $onDeleted;
    public final Function0 $onReported;
    public final MutableStateHolder $uiState$delegate;
    public final QualaNiaNoticeDetailViewModel $viewModel;

    public DetailEventCollector(QualaNiaNoticeDetailViewModel qualaNiaNoticeDetailViewModel, Function0 function0, Function0 function02, MutableStateHolder mutableStateHolder, Collector collector, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = qualaNiaNoticeDetailViewModel;
        this.$onDeleted = function0;
        this.$onReported = function02;
        this.$uiState$delegate = mutableStateHolder;
        this.$dialogVisible$delegate = collector;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DetailEventCollector(this.$viewModel, this.$onDeleted, this.$onReported, this.$uiState$delegate, this.$dialogVisible$delegate, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DetailEventCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The holder's value must be a NoticeDetailUiState or the cast throws; the event is read
        // once and then tested against the shared instances in turn.
        TaggedEncoder event = ((NoticeDetailUiState) this.$uiState$delegate.getValue()).event;
        boolean safeEquals = AddressFormKt.safeEquals(event, DeletedEvent.instance);
        QualaNiaNoticeDetailViewModel qualaNiaNoticeDetailViewModel = this.$viewModel;
        if (safeEquals) {
            Boolean bool = Boolean.FALSE;
            // The dialog flag is set to false before the status reset and the callback, so the
            // dialog is already hidden when onDeleted runs.
            this.$dialogVisible$delegate.setValue(bool);
            qualaNiaNoticeDetailViewModel.resetStatus();
            this.$onDeleted.invoke();
        } else if (AddressFormKt.safeEquals(event, ReportedEvent.instance)) {
            // Unlike the deleted branch, this branch leaves the dialog flag as it is.
            this.$viewModel.resetStatus();
            this.$onReported.invoke();
        } else {
            // The comparison result is discarded, so a none event leads to no action.
            AddressFormKt.safeEquals(event, NoneEvent.instance);
        }
        return Unit.INSTANCE;
    }
}
