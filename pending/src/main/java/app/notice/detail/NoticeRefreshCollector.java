/*
 * Coroutine body that reacts to the edit screen reporting completion. When the edit UI state's
 * event equals EditCompleteEvent, it starts a reload on the detail view model's coroutine scope,
 * resets the comments view model, and swaps the event in the edit form state back to none. Any
 * other event leaves all three view models untouched. It never suspends itself, because the reload
 * runs as a separately launched coroutine. create copies the four captured values into a new
 * instance for each continuation.
 */
package app.notice.detail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import ig.Unit;

import galnenor.notice.EditCompleteEvent;
import galnenor.notice.GalnenorEditNoticeUiState;

import app.sets.MutableStateHolder;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel;

import app.payment.ui.CoroutineScope;
import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.coroutines2.Continuation2;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import oj.MutableStateFlow;

import ug.Function2;

public final class NoticeRefreshCollector extends SuspendLambda implements Function2 {
    public final QualaNiaNoticeCommentsViewModel $commentsViewModel;
    public final QualaNiaEditNoticeViewModel $editViewModel;
    public final MutableStateHolder $uiState$delegate;
    public final QualaNiaNoticeDetailViewModel $viewModel;

    public NoticeRefreshCollector(QualaNiaNoticeDetailViewModel qualaNiaNoticeDetailViewModel, QualaNiaNoticeCommentsViewModel qualaNiaNoticeCommentsViewModel, QualaNiaEditNoticeViewModel qualaNiaEditNoticeViewModel, MutableStateHolder mutableStateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = qualaNiaNoticeDetailViewModel;
        this.$commentsViewModel = qualaNiaNoticeCommentsViewModel;
        this.$editViewModel = qualaNiaEditNoticeViewModel;
        this.$uiState$delegate = mutableStateHolder;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new NoticeRefreshCollector(this.$viewModel, this.$commentsViewModel, this.$editViewModel, this.$uiState$delegate, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NoticeRefreshCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The cast requires a GalnenorEditNoticeUiState in the holder. The event is read from the
        // captured state holder, while the reset below writes to the edit view model's formState,
        // a separate flow.
        if (AddressFormKt.safeEquals(((GalnenorEditNoticeUiState) this.$uiState$delegate.getValue()).event, EditCompleteEvent.instance)) {
            QualaNiaNoticeDetailViewModel qualaNiaNoticeDetailViewModel = this.$viewModel;
            qualaNiaNoticeDetailViewModel.getClass();
            // Launch returns without waiting, so the comments reset and the form update below run
            // before the reload finishes. Mask 3 marks the first two optional arguments as
            // defaulted, so the null and 0 passed for them are ignored.
            CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(qualaNiaNoticeDetailViewModel), null, 0, new NoticeCommentsLoadCoroutine(qualaNiaNoticeDetailViewModel, null), 3);
            this.$commentsViewModel.resetState();
            MutableStateFlow mutableStateFlow = this.$editViewModel.formState;
            Object value;
            // Compare-and-set loop: it reads the current value, builds a copy with a new event,
            // and retries if another writer changed the flow in between, so no concurrent update
            // is lost. Mask 11 (bits 1, 2 and 8) keeps the first, second and fourth fields from
            // the current value and replaces only the third, so the false, false and null
            // arguments are ignored. The new event is galnenor.notice.NoneEvent, not this
            // package's NoneEvent.
            do {
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), GalnenorEditNoticeUiState.copy$default((GalnenorEditNoticeUiState) value, false, false, galnenor.notice.NoneEvent.instance, null, 11)));
        }
        return Unit.INSTANCE;
    }
}
