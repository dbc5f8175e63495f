/*
 * Coroutine step that marks the search-artist UI state by swapping in a copy whose fourth copy
 * argument is true. create binds a new instance to a continuation, and invoke runs that instance's
 * body at once and returns z_2.a.
 */
package app.cydeto;

import ig.z_2;

import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel;

import oj.z1_2;

import app.artist.SearchArtistUiState;

import ug.n_2;

public final class SearchArtistResetCoroutine extends og.h_2 implements n_2 {
    public final SearchArtistViewModel viewModel;

    public SearchArtistResetCoroutine(final SearchArtistViewModel viewModel, final mg.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final mg.d_2 create(final Object value, final mg.d_2 completion) {
        return new SearchArtistResetCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A fresh instance per call keeps each run's continuation separate from this one's.
        SearchArtistResetCoroutine coroutine = (SearchArtistResetCoroutine) this.create(p1, (mg.d_2) p2);
        coroutine.invokeSuspend(z_2.a);
        return z_2.a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        eu.a_2.r1(result);
        z1_2 uiState = this.viewModel.uiState;

        // Retry until the new state is set atomically.
        while (true) {
            Object current = uiState.getValue();
            // Each pass rebuilds the copy from the value just read, so the loop ends only when j
            // accepts that exact pair.
            if (uiState.j(current, SearchArtistUiState.copy((SearchArtistUiState) current, null, null, null, true, 7))) {
                return z_2.a;
            }
        }
    }
}
