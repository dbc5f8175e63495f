/*
 * Continuation for SearchViewModel.loadLocations. Its fields hold the locals saved across a
 * suspension. On resume it records the result, sets label's top bit and calls loadLocations again
 * with empty arguments, so the view model continues from that saved state.
 */
package galnenor.ui;

import continuations.ContinuationImpl;

import app.coroutines2.Continuation2;

import lang.Result;

import app.model.FilterType;

import sources.FandingSource;

import suspension.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {
    public FilterType filterType;
    public String themeId;
    public FandingSource cursor;
    public int pageIndex;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public FetchContinuation(SearchViewModel viewModel, Continuation2 category) {
        super(category);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;

        Object locationsLoaded = this.viewModel.loadLocations(null, null, null, 0, this);

        // A suspended marker is passed back unchanged, and any other value is wrapped in a Result
        // for the caller.
        return locationsLoaded == CoroutineSingletons.COROUTINE_SUSPENDED ? locationsLoaded : new Result(locationsLoaded);
    }
}
