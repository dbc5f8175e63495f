/*
 * Switches the notice search screen between its search layout and its idle layout for each search
 * text value. create captures the text in a fresh instance and invoke runs it once. invokeSuspend
 * stores in the fragment's hasSearched whether the text is non-empty. It then sets the clear icon,
 * result list, no-result view and main content visibility from that flag, and empties the
 * adapter's list when the text is empty.
 */
package app.notice.search;

import android.view.View;

import app.binding.NoticeSearchFragmentBinding;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.AddressFormKt;

import common.Unit;

import app.coroutines2.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment;

public final class SearchVisibilityUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final NoticeSearchFragment fragment;
    public final NoticeSearchFragmentBinding binding;

    public SearchVisibilityUpdater(NoticeSearchFragment fragment, NoticeSearchFragmentBinding binding, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        SearchVisibilityUpdater searchVisibilityUpdater = new SearchVisibilityUpdater(this.fragment, this.binding, continuation);
        searchVisibilityUpdater.value = value;
        return searchVisibilityUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object text, Object continuation) {
        SearchVisibilityUpdater searchVisibilityUpdater = (SearchVisibilityUpdater) create((CharSequence) text, (Continuation2) continuation);
        Unit unit = Unit.instance;
        searchVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        CharSequence charSequence = (CharSequence) this.value;
        NoticeSearchFragment noticeSearchFragment = this.fragment;
        int i = 0;
        // Null and zero-length text both count as not searched; for the text "a", hasSearched
        // becomes true.
        noticeSearchFragment.hasSearched = (charSequence == null || charSequence.length() == 0) ? false : true;
        NoticeSearchFragmentBinding noticeSearchFragmentBinding = this.binding;
        View view = noticeSearchFragmentBinding.ivTextClose;
        AddressFormKt.checkNotNullMessage(view, "ivTextClose");
        // 0 and 8 are View.VISIBLE and View.GONE, so the clear icon and the list show only while
        // text is present.
        view.setVisibility(noticeSearchFragment.hasSearched ? 0 : 8);
        View recyclerView = noticeSearchFragmentBinding.rv;
        AddressFormKt.checkNotNullMessage(recyclerView, "rv");
        recyclerView.setVisibility(noticeSearchFragment.hasSearched ? 0 : 8);
        // With empty text the no-result view is hidden and submitting null empties the adapter, so
        // results from an earlier query are no longer shown.
        if (!noticeSearchFragment.hasSearched) {
            View noResultView = noticeSearchFragmentBinding.llNoResult;
            AddressFormKt.checkNotNullMessage(noResultView, "llNoResult");
            noResultView.setVisibility(8);
            noticeSearchFragment.getAdapter().submitList(null);
        }
        View mainContent = noticeSearchFragmentBinding.clMainContent;
        AddressFormKt.checkNotNullMessage(mainContent, "clMainContent");
        // Main content takes the opposite visibility: i stays 0 (visible) for empty text and
        // becomes 8 (gone) once text is present.
        if (noticeSearchFragment.hasSearched) {
            i = 8;
        }
        mainContent.setVisibility(i);
        return Unit.instance;
    }
}
