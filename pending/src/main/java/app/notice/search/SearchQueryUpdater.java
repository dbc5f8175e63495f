/*
 * Pushes each text value it receives into the notice search view model's keyword LiveData. create
 * makes a fresh instance that holds the received text in value, and invoke runs that instance's
 * body at once. invokeSuspend then converts the text with String.valueOf and sets it on the
 * fragment's view model.
 */
package app.notice.search;

import app.galnenor.ui.ArtistSelectionScreenKt;

import common.Unit;

import app.coroutines2.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment;

public final class SearchQueryUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final NoticeSearchFragment fragment;

    public SearchQueryUpdater(NoticeSearchFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // A new instance per call keeps each received text apart from the one before it.
        SearchQueryUpdater searchQueryUpdater = new SearchQueryUpdater(this.fragment, continuation);
        searchQueryUpdater.value = value;
        return searchQueryUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object text, Object continuation) {
        SearchQueryUpdater searchQueryUpdater = (SearchQueryUpdater) create((CharSequence) text, (Continuation2) continuation);
        Unit unit = Unit.instance;
        // The body returns Unit without ever returning the suspended marker, so invoke hands back
        // Unit directly.
        searchQueryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // The cast expects the fragment's view model to be a NoticeSearchViewModel; any other type
        // throws ClassCastException here.
        NoticeSearchViewModel noticeSearchViewModel = (NoticeSearchViewModel) this.fragment.getViewModel();
        noticeSearchViewModel.keywordLiveData.setValue(String.valueOf((CharSequence) this.value));
        return Unit.instance;
    }
}
